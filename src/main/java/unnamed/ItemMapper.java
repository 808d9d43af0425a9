/*
 * One Function1 whose kind, fixed at construction, picks one of many unrelated mappings: integer
 * scaling, JSON builder setup, id extraction from items, files and recent items, placeholder keys
 * and constant results. Each branch casts the argument to the type it expects, so a value of
 * another type for that kind throws ClassCastException. Kinds outside 0 to 28 fall to the default
 * branch, which reads a file id.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlinx.serialization.json.JsonBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.kafka.data.entities.File;
import com.kafka.data.entities.Item;
import com.kafka.data.entities.RecentItemWithProgress;
import com.kafka.data.model.MediaType;
import com.kafka.data.model.QueryItem;

public final class ItemMapper implements Function1 {
    public final int kind;
    public   ItemMapper(int value ){
        kind=value;
    }


    @Override
    public final Object invoke(Object value) {
        switch (kind) {
           case 0: {
               int it = ((Integer)value).intValue();
               // The division is done in double and then truncated toward zero, so 10 gives 6.67
               // and returns 6.
               return (int)(it / 1.5);
           }
           case 1: {
               int it = ((Integer)value).intValue();
               return (int)(it / 1.5);
           }
           case 2:{
               JsonBuilder builder=(JsonBuilder)value;
               // The builder is configured in place to accept unknown keys and lenient input; the
               // Unit result only signals completion.
               builder.setIgnoreUnknownKeys(true);
               builder.setLenient(true);
               return Unit.INSTANCE;
           }
           case 3:
               // Kinds 3 and 4 ignore the argument and return Unit.
               return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5: {
                int it = ((Integer)value).intValue();
                // Integer division truncates toward zero, so 7 gives 3 and -7 gives -3.
                return it / 2;
            }
            case 6: {
                int it = ((Integer)value).intValue();
                return it / 2;
            }
            case 7: {
                QueryItem it = (QueryItem)value;
                // The result is a Boolean that is true only for query items whose key is exactly
                // mediaType.
                return Intrinsics.areEqual(it.getKey(), "mediaType");
            }
            case 8:{
                MediaType mediaType=(MediaType)value;
                return mediaType.getValue();
            }
            case 9:{
                RecentItemWithProgress it = (RecentItemWithProgress)value;
                return it.getRecentItem().getItemId();
            }
                case 10:{
                    // The argument is ignored; the key comes from the fullSpan value.
                    long span = CoroutineLauncher.keyValueOf(ItemBuilder.fullSpan);
                    return new ItemKey(span);
                }
                case 11:{
                    Item it = (Item)value;
                    return it.getItemId();
                }
                case 12:{
                    File it = (File)value;
                    return it.getFileId();
                }
                case 13: {
                    int index = ((Integer)value).intValue();
                    return index / 2;
                }
                case 14: {
                    Integer index = (Integer)value;
                    // Index 3 yields authors_placeholder_3, and a null index yields
                    // authors_placeholder_null.
                    return "authors_placeholder_" + index;
                }
                case 15:{
                    Item it = (Item)value;
                    return it.getItemId();
                }
                case 16:
                    return Item.class;
                case 17: {
                    Integer index = (Integer)value;
                    return "row_placeholder_" + index;
                }
                case 18:{
                    Item it = (Item)value;
                    return it.getItemId();
                }
                case 19:
                    return "item";

                case 20:
                    return LogBuilder.entryOf("homepage");
                case 21:{
                    java.util.Map data = MapsKt.emptyMap();
                    return new Pair("share_app", data);
                }
                case 22:{
                    // Kinds 22 to 26 and 28 all ignore the argument and build the same key from 1.
                    long span = CoroutineLauncher.keyValueOf(1);
                    return new ItemKey(span);
                }
                case 23:{
                    long span = CoroutineLauncher.keyValueOf(1);
                    return new ItemKey(span);
                }
                case 24:{
                    long span = CoroutineLauncher.keyValueOf(1);
                    return new ItemKey(span);
                }
                case 25:{
                    long span = CoroutineLauncher.keyValueOf(1);
                    return new ItemKey(span);
                }
                case 26:{
                    long span = CoroutineLauncher.keyValueOf(1);
                    return new ItemKey(span);
                }
                case 27: {
                    Item it = (Item)value;
                    return it.getItemId();
                }
                case 28:{
                    long span = CoroutineLauncher.keyValueOf(1);
                    return new ItemKey(span);
                }

            default:{
                // Every other kind, negatives included, treats the argument as a model item File.
                com.kafka.data.model.item.File it = (com.kafka.data.model.item.File)value;
                return it.getFileId();
            }
        }
    }

}
