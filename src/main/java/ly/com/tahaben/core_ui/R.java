package ly.com.tahaben.core_ui;

public final class R {
  private R() {
  }
}
