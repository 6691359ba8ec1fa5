package ly.com.tahaben.notification_filter_presentation;

public final class R {
    private R() {
    }
}
