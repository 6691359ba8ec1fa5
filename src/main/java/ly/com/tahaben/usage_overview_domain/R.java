package ly.com.tahaben.usage_overview_domain;

public final class R {
  private R() {
  }
}
