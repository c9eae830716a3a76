package app.message;

/**
 * Root of the my statuses screens.
 */
public abstract class MyStatusesHostActivity extends BizActivityBase {
}
