package ly.com.tahaben.showcaselayoutcompose;

public final class R {
  private R() {
  }
}
