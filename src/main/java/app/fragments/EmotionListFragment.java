/*
 * Shows one page of emoticons in a vertical RecyclerView backed by EmotionArrayAdapter; the
 * emotions array is assigned from outside after newInstance, as EmotionPagerAdapter.g does.
 */
package app.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldazo.zalgo.text.R;

import app.fancy.adapter.EmotionArrayAdapter;

public class EmotionListFragment extends BaseFragment {

    /**
     * Null until assigned; newInstance puts nothing into the argument Bundle.
     */
    public String[] emotions = null;

    public static EmotionListFragment newInstance() {
        Bundle args = new Bundle();
        EmotionListFragment fragment = new EmotionListFragment();
        fragment.w0(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_emotion_list;
    }

    @Override
    public void j0(View view, Bundle savedInstanceState) {
        // No emotions were set on this fragment
        if(emotions == null)  activity.p().W();

        RecyclerView rcvEmoticon = view.findViewById(R.id.rcv_emotion);

        rcvEmoticon.setLayoutManager(new LinearLayoutManager(activity));
        rcvEmoticon.setAdapter(new EmotionArrayAdapter(activity, this.emotions));
    }
}
