package ly.com.tahaben.infinite_scroll_blocker_presentation;

public final class R {
  private R() {}
}
