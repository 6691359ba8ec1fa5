package ly.com.tahaben.screen_grayscale_domain;

public final class R {
  private R() {
  }
}
