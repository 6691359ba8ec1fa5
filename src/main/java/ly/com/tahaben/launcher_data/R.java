package ly.com.tahaben.launcher_data;

public final class R {
  private R() {
  }
}
