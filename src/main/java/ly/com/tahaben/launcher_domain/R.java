package ly.com.tahaben.launcher_domain;

public final class R {
  private R() {
  }
}
