package ly.com.tahaben.infinite_scroll_blocker_data;

public final class R {
  private R() {
  }
}
