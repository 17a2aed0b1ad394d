/*
 * Extension entry point whose setup and teardown do nothing; every context request gets a new
 * MailHelperContext.
 */
package com.jaltemex.mobile.androidane.mailHelper;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class MailHelperExtension implements FREExtension {
    public void initialize() { }
    public FREContext createContext(String contextType) {
        return new MailHelperContext();
    }
    public void dispose() { }
}
