package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import net.lorbetix.nederlandsewet.R;

/** The base of the letter-list adapters (SpeechItemBinder): its rows' holders let go of their screen on recycle. */
public abstract class BaseBinder extends RecyclerView.Adapter<ViewHolder> {
    // The rows' own view types (ItemList.getItemViewType; a header is AlphabetItemList's 0, a letter its 1).
    public static final int VIEW_TYPE_ENTRY = 2;
    public static final int VIEW_TYPE_DESCRIPTION = 3;
    public static final int VIEW_TYPE_EXAMPLE = 4;
    public static final int VIEW_TYPE_ROW = 5;
    public static final int VIEW_TYPE_CATEGORY_TITLE = 6;
    public static final int VIEW_TYPE_KEY_VAL = 7;
    public static final int VIEW_TYPE_HORIZONTAL_LIST = 8;
    public static final int VIEW_TYPE_PLACEHOLDER = 9;
    // The types the adapter gives a row that has none of its own (-1): premium, wide or plain letter.
    public static final int VIEW_TYPE_WIDE = 1008;
    public static final int VIEW_TYPE_PREMIUM = 1016;
    public static final int VIEW_TYPE_LETTER = 1032;

    /** One holder per view type; a type no row gives fails. */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case AlphabetItemList.VIEW_TYPE_HEADER:
                return new HeaderViewHolder.TitleHeaderViewHolder<LetterCategory>(inflater.inflate(R.layout.list_item_letter_header, parent, false), true);
            case AlphabetItemList.VIEW_TYPE_LETTER:
            case VIEW_TYPE_LETTER:
                return new EntryViewHolder2(inflater.inflate(R.layout.list_item_letter_row, parent, false));
            case VIEW_TYPE_WIDE: {
                // A wide letter takes the whole width of a staggered grid.
                View view = inflater.inflate(R.layout.list_item_letter_row, parent, false);
                if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                    ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).setFullSpan(true);
                }
                return new EntryViewHolder2(view);
            }
            case VIEW_TYPE_PREMIUM:
                return new PremiumHolder(inflater.inflate(R.layout.list_item_premium, parent, false));
            case VIEW_TYPE_ENTRY:
                return new EntryViewHolder(inflater.inflate(R.layout.list_item_entry, parent, false));
            case VIEW_TYPE_DESCRIPTION:
                return new DescriptionHolder(inflater.inflate(R.layout.card_description, parent, false));
            case VIEW_TYPE_EXAMPLE:
                return new ExampleHolder(inflater.inflate(R.layout.list_item_example, parent, false));
            case VIEW_TYPE_ROW:
                return new RowHolder(inflater.inflate(R.layout.list_item_row, parent, false));
            case VIEW_TYPE_CATEGORY_TITLE:
                return new CategoryTitleHolder(inflater.inflate(R.layout.list_item_category_title, parent, false));
            case VIEW_TYPE_KEY_VAL:
                return new KeyValHolder(inflater.inflate(R.layout.list_item_key_val, parent, false));
            case VIEW_TYPE_HORIZONTAL_LIST:
                return new HorizontalListHolder(inflater.inflate(R.layout.list_item_horizontal_list, parent, false));
            case VIEW_TYPE_PLACEHOLDER:
                return new BaseHolder(inflater.inflate(R.layout.list_item_placeholder, parent, false));
            default:
                throw new IllegalArgumentException("Unknown view type " + viewType);
        }
    }
}
