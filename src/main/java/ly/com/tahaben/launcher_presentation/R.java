package ly.com.tahaben.launcher_presentation;

public final class R {
  private R() {
  }

  public static final class layout {
    public static int activity_main = 2131558428;

    private layout() {
    }
  }

  public static final class string {
    public static int title_activity_hold_up = 2131886653;

    public static int title_activity_launcher = 2131886654;

    private string() {
    }
  }

  public static final class style {
    public static int Theme_Farhan = 2131952344;

    private style() {
    }
  }
}
