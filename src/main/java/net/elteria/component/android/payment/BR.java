package net.elteria.component.android.payment;

/**
 * Data-binding variable ids of the payment module, with the values of the app's BR (the app build
 * gives every module's BR the ids of the app).
 */
public class BR {
  public static final int _all = 0;

  public static final int buttonIsClickable = 4;

  public static final int doesPlanHaveError = 10;

  public static final int formatDate = 12;

  public static final int funSubscription = 13;

  public static final int isLoadedSuccessfully = 18;

  public static final int isLoading = 19;

  public static final int onActionClicked = 39;

  public static final int onCancelled = 40;

  public static final int onContinueClicked = 43;

  public static final int onPaymentSuccessfulContinueClicked = 44;

  public static final int onPaymentSuccessfulDownloadClicked = 45;

  public static final int onPaymentSuccessfulPrintClicked = 46;

  public static final int onPlanClicked = 47;

  public static final int onSpecialDurationName = 48;

  public static final int onTryAgain = 49;

  public static final int paymentIsSuccessful = 52;

  public static final int plan = 53;

  public static final int planIsLoading = 54;

  public static final int subscription = 62;

  public static final int translator = 64;
}
