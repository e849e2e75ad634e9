/*
 * Adds nothing of its own: it only passes the fragment to InventionFragmentFactory, whose code
 * decides what the pages are.
 */
package ext.app.user.module.mvp.ui.listener;

import app.invention.listener.InventionFragmentFactory;

import com.synoria.venus.user.mvp.ui.invention.InventionFragment;

/**
 * Makes the banner's entity pages.
 */
public class BannerEntityCreator extends InventionFragmentFactory {
    public BannerEntityCreator(InventionFragment fragment) {
        super(fragment);
    }
}
