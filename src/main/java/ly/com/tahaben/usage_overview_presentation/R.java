package ly.com.tahaben.usage_overview_presentation;

public final class R {
  private R() {
  }

  public static final class string {
    public static int title_activity_widget_config = 2131886655;

    private string() {
    }
  }

  public static final class style {
    public static int Theme_Farhan = 2131952344;

    private style() {
    }
  }
}
