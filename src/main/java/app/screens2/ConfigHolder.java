package app.screens2;

import app.di4.Injector;

public final class ConfigHolder extends CoroutineLauncher {
    public final AddressRepository repository;

    public ConfigHolder(AddressRepository.Key key, AddressRepository.Settings.Builder builder) {
        AddressRepository.Key key2 = key;
        AddressRepository.Settings.Builder builder2 = builder;
        // The repository is built from the given key and settings builder, and it also serves as
        // this launcher's screen.
        this.repository = Injector.getInjector().createAddressRepository(key2, builder2);
    }

    @Override
    public final ScreenContract getScreen() {
        return this.repository;
    }
}
