// Stand-in for the maker's liquibase.license.pro.LicenseTier, which is not part of open-source
// liquibase-core 4.33.0. PRO is valid only when liquibase-core reports a valid Pro licence
// (LicenseServiceUtils.isProLicenseValid(), which needs a registered LicenseService; core ships
// none, so PRO is never valid here). COMMUNITY needs no licence.
package liquibase.license.pro;

import liquibase.license.LicenseServiceUtils;

public enum LicenseTier {
    COMMUNITY(0, "Community"),
    PRO(100, "Pro");

    private final int value;
    private final String subject;

    LicenseTier(int value, String subject) {
        this.value = value;
        this.subject = subject;
    }

    /**
     * Orders the tiers; a lower value needs less licensing.
     */
    public int getValue() {
        return value;
    }

    /**
     * The display name of the tier, as used in licence messages.
     */
    public String getSubject() {
        return subject;
    }

    public boolean isValid() {
        if (this == COMMUNITY) {
            return true;
        }
        return LicenseServiceUtils.isProLicenseValid();
    }
}
