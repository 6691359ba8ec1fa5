package ly.com.tahaben.screen_grayscale_presentation;

public final class R {
  private R() {
  }
}
