/*
 * Serializable holder of five URL strings, with accessors generated by Lombok @Data.
 */
package com.synoria.venus.user.mvp.model.entity;

import lombok.Data;

import java.io.Serializable;

@Data
public class ConfigEntity implements Serializable {

    public String privacyUrl;
    public String agreementUrl;
    public String memberAgreementUrl;
    public String downUrl;
    public String qrCodeUrl;
}
