package contract;

/** The contracts of a drive-thru sale, asked for by name (api/taldetec/payment/{trx}/contract/{type}). */
public enum SalesContractType {
    PreInformationForm,
    DistanceSalesContract
}
