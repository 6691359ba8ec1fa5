package ly.com.tahaben.farhan;

public final class R {
  private R() {
  }

  public static final class color {
    public static int black = 0x7f060021;

    public static int darker_yellow = 0x7f060030;

    public static int icon_tint = 0x7f06008a;

    public static int purple_200 = 0x7f0603dd;

    public static int purple_500 = 0x7f0603de;

    public static int purple_700 = 0x7f0603df;

    public static int teal_200 = 0x7f0603ec;

    public static int teal_700 = 0x7f0603ed;

    public static int white = 0x7f0603f2;

    public static int yellow = 0x7f0603f3;

    private color() {
    }
  }

  public static final class drawable {
    public static int ic_launcher_background = 0x7f0800c3;

    public static int ic_launcher_foreground = 0x7f0800c4;

    private drawable() {
    }
  }

  public static final class mipmap {
    public static int ic_launcher = 0x7f0f0003;

    public static int ic_launcher_round = 0x7f0f0004;

    private mipmap() {
    }
  }

  public static final class string {
    public static int title_activity_crash_details = 0x7f12023c;

    private string() {
    }
  }

  public static final class style {
    public static int Theme_Farhan = 0x7f1302d8;

    public static int Theme_FarhanLauncher = 0x7f1302d9;

    public static int splash_theme = 0x7f13061a;

    private style() {
    }
  }

  public static final class xml {
    public static int accessibility_service_config = 0x7f150000;

    public static int backup_rules = 0x7f150001;

    public static int counter_widget_info = 0x7f150002;

    public static int data_extraction_rules = 0x7f150003;

    private xml() {
    }
  }
}
