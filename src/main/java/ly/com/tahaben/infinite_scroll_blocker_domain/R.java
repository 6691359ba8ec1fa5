package ly.com.tahaben.infinite_scroll_blocker_domain;

public final class R {
  private R() {}
}
