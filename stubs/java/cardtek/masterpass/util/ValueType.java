// Stand-in for the MasterPass SDK's kind of user value sent with a user update (no registry serves the SDK).
package cardtek.masterpass.util;

public enum ValueType {
    USER_ID
}
