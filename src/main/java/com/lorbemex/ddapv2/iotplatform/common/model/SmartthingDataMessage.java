/*
 * Upload envelope for one device, holding the model, device id, upload time and a list of
 * SmartthingData entries as public fields. The time and the list start as null.
 */
package com.lorbemex.ddapv2.iotplatform.common.model;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

import xiaojian.toolkit.bean.AbstractCommonBean;

/**
 * data model
 */
public class SmartthingDataMessage extends AbstractCommonBean {
	private static final long serialVersionUID = 1967262726499140132L;
	public String deviceModel;
    public String deviceId;
    public Date uploadTime = null;
    public List<SmartthingData> smartDatas = null;

    @Override
    public String toString() {
        // Builds the text by reflection, so it lists every field.
        return ToStringBuilder.reflectionToString(this);
    }
}
