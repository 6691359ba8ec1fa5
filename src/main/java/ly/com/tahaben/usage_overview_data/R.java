package ly.com.tahaben.usage_overview_data;

public final class R {
  private R() {
  }
}
