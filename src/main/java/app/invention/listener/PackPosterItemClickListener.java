package app.invention.listener;

import android.content.Intent;
import android.view.View;

import app.ui.base.BaseRecyclerAdapter;
import com.synoria.venus.user.mvp.ui.invention.BookDetailActivity;
import com.synoria.venus.user.mvp.ui.invention.PackPosterActivity;
import me.jessyan.art.utils.ArtUtils;

public class PackPosterItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {

    public final PackPosterActivity activity;

    public PackPosterItemClickListener(PackPosterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Unlike the other item listeners, this builds the Intent itself. It puts the tapped
        // book's id under "bookId" and hands the Intent to ArtUtils.startActivity.
        Intent intent = new Intent(activity, BookDetailActivity.class);
        intent.putExtra("bookId", activity.bookList.get(position).getId());
        ArtUtils.startActivity(intent);
    }
}
