package ly.com.tahaben.notification_filter_domain;

public final class R {
    private R() {
    }
}
