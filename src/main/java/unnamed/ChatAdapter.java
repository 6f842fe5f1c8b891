package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import orange.stranger.videocall.R;

/**
 * The call screen's chat list: one row a line, the user's own lines at the end side and the
 * partner's at the start side.
 */
public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ChatHolder> {
    private final LayoutInflater inflater;
    private ArrayList<ChatMessage> chats;

    /** action is the last received line's action when the list was made; the rows use their own. */
    public ChatAdapter(Context context, ArrayList<ChatMessage> chats, String action) {
        inflater = LayoutInflater.from(context);
        this.chats = chats;
    }

    public void setChats(ArrayList<ChatMessage> chats) {
        this.chats = chats;
    }

    @Override
    public ChatHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChatHolder(inflater.inflate(R.layout.item_chat, parent, false));
    }

    @Override
    public void onBindViewHolder(ChatHolder holder, int position) {
        ChatMessage chat = chats.get(position);
        holder.message.setText(chat.message);
        holder.message.setBackgroundResource(chat.isSent() ? R.drawable.chat_sent : R.drawable.chat_received);
        ((LinearLayout) holder.itemView).setGravity(chat.isSent() ? Gravity.END : Gravity.START);
    }

    @Override
    public int getItemCount() {
        return chats.size();
    }

    static class ChatHolder extends RecyclerView.ViewHolder {
        final TextView message;

        ChatHolder(View itemView) {
            super(itemView);
            message = itemView.findViewById(R.id.chat_message);
        }
    }
}
