/*
 * Collects identity and enterprise details through setters only. The seven fields are private,
 * with no getters and no name annotations, so a reflection-based serializer such as Gson would
 * read them under their Java field names.
 */
package com.example.customercloud.ui.entity.body;

public class PersonalMsgBody {

    private String realName;
    private String idCard;
    /**
     * Stays 0 unless setType is called, because it is a primitive int.
     */
    private int type;
    private String enterpriseName;
    private String businessLicenseUrl;
    private String legalPersonCardNumberFrontUrl;
    private String legalPersonCardNumberBackUrl;

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public void setBusinessLicenseUrl(String businessLicenseUrl) {
        this.businessLicenseUrl = businessLicenseUrl;
    }

    public void setLegalPersonCardNumberFrontUrl(String legalPersonCardNumberFrontUrl) {
        this.legalPersonCardNumberFrontUrl = legalPersonCardNumberFrontUrl;
    }

    public void setLegalPersonCardNumberBackUrl(String legalPersonCardNumberBackUrl) {
        this.legalPersonCardNumberBackUrl = legalPersonCardNumberBackUrl;
    }
}
