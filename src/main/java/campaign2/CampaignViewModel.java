/*
 * An empty subclass of vv.a_2 with no members of its own.
 */
package campaign2;

public final class CampaignViewModel extends vv.a_2 {

}
