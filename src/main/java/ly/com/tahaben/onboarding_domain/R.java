package ly.com.tahaben.onboarding_domain;

public final class R {
  private R() {
  }
}
