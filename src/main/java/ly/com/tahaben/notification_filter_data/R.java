package ly.com.tahaben.notification_filter_data;

public final class R {
    private R() {
    }
}
