/*
 * Supplies OneSignal's language context from the stored user properties and uses the device's
 * language only when no language has been stored.
 */
package app.language;

import com.google.android.gms.internal.ads.CO;
import com.onesignal.core.internal.language.ILanguageContext;
import com.onesignal.core.internal.language.impl.LanguageProviderDevice;
import com.onesignal.user.internal.properties.PropertiesModel;
import com.onesignal.user.internal.properties.PropertiesModelStore;

public final class LanguageSettings implements ILanguageContext {

    private final PropertiesModelStore _propertiesModelStore;
    /**
     * Created once in the constructor and consulted only when the stored language is null.
     */
    private LanguageProviderDevice deviceLanguageProvider;

    public LanguageSettings(PropertiesModelStore _propertiesModelStore) {
        CO.o(_propertiesModelStore, "_propertiesModelStore");
        this._propertiesModelStore = _propertiesModelStore;
        this.deviceLanguageProvider = new LanguageProviderDevice();
    }

    @Override
    public String getLanguage() {
        // The model is read on every call, so a value written through setLanguage is seen at once.
        String language = ((PropertiesModel) this._propertiesModelStore.getModel()).getLanguage();
        return language != null ? language : this.deviceLanguageProvider.getLanguage();
    }

    @Override
    public void setLanguage(String value) {
        CO.o(value, "value");
        ((PropertiesModel) this._propertiesModelStore.getModel()).setLanguage(value);
    }
}
