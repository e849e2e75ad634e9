/*
 * Adds nothing of its own: it only passes the fragment to InventionBookFactory, whose code decides
 * what the pages are.
 */
package ext.app.user.module.mvp.ui.listener;

import app.invention.listener.InventionBookFactory;

import com.synoria.venus.user.mvp.ui.invention.InventionFragment;

/**
 * Makes the banner's placeholder pages.
 */
public class BannerResourceCreator extends InventionBookFactory {
    public BannerResourceCreator(InventionFragment fragment) {
        super(fragment);
    }
}
