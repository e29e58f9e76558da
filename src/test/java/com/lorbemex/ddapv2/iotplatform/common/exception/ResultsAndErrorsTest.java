/*
 * Checks result-code copying, the message text of BizLocaleException, lookup of ErrorCodeEnum by
 * code, and the fields an ErrorTip takes from it.
 */
package com.lorbemex.ddapv2.iotplatform.common.exception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.lorbemex.ddapv2.iotplatform.common.BaseResultCode;
import com.lorbemex.ddapv2.iotplatform.common.tip.ErrorTip;

import org.junit.Test;

public class ResultsAndErrorsTest {

    @Test
    public void resultCodeCopyKeepsCodeAndDescription() {
        // The copy constructor takes the code and description from another result code and refuses
        // null.
        BaseResultCode copy = new BaseResultCode(BaseResultCode.DEVICE_OFFLINE);
        assertEquals(13, copy.getResultCode());
        assertEquals("设备不在线", copy.getDescription());
        assertThrows(IllegalArgumentException.class, () -> new BaseResultCode(null));
    }

    @Test
    public void exceptionMessages() {
        // The message is "resultCode:" and the code, "\r", "errorMsg:" and the description; with a
        // cause, another "\r" and the cause's toString follow.
        assertEquals("resultCode:10\rerrorMsg:客户端参数错误",
                new BizLocaleException(BaseResultCode.CLIENT_ARGU_ERROR).getMessage());
        assertEquals("resultCode:10\rerrorMsg:客户端参数错误\rjava.lang.IllegalStateException: boom",
                new BizLocaleException(BaseResultCode.CLIENT_ARGU_ERROR, new IllegalStateException("boom")).getMessage());

        // getMessage keeps the %s template; formatMessage("x") gives an exception whose message
        // has it filled in.
        BizLocaleException fromMessage = new BizLocaleException("device.offline", "device %s offline", null);
        assertEquals("device %s offline", fromMessage.getMessage());
        assertEquals("device x offline", fromMessage.formatMessage("x").getMessage());
    }

    @Test
    public void errorCodesAndTips() {
        assertEquals(ErrorCodeEnum.NO_PERMISSION, ErrorCodeEnum.get(80004001));
        // An unknown code gives null rather than throwing.
        assertNull(ErrorCodeEnum.get(1));

        ErrorTip tip = new ErrorTip(ErrorCodeEnum.LOGIN_FAIL);
        assertEquals(80004005, tip.getCode());
        assertEquals("登录失败", tip.getMsg());
    }
}
