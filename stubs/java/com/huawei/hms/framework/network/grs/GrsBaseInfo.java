// Stand-in for Huawei's GRS routing client (no registry serves it): with no route table, no URL is found.
package com.huawei.hms.framework.network.grs;

public class GrsBaseInfo {
    public String issueCountry;
    public String serCountry;

    public void setIssueCountry(String issueCountry) {
        this.issueCountry = issueCountry;
    }

    public void setSerCountry(String serCountry) {
        this.serCountry = serCountry;
    }
}
