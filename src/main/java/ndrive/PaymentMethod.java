/*
 * Ways a payment can be made; declaration order fixes each constant's ordinal.
 */
package ndrive;

public enum PaymentMethod {
    Cash,
    BankCard,
    CreditCard,
    Pass,
    Transponder,
    Video,
    ExactCash,
    TravelCard
}
