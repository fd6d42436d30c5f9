package net.elteria.component.android.payment

/**
 * Used until the app gives its own: the benefits view stays as the layout has it.
 */
class DummyUi : PaymentUiOverrider
