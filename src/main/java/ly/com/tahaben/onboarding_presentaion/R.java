package ly.com.tahaben.onboarding_presentaion;

public final class R {
  private R() {
  }
}
