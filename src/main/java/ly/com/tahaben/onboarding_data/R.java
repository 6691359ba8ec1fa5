package ly.com.tahaben.onboarding_data;

public final class R {
  private R() {
  }
}
