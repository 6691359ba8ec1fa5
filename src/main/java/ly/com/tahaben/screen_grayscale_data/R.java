package ly.com.tahaben.screen_grayscale_data;

public final class R {
  private R() {
  }
}
