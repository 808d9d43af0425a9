/*
 * Stores key-value pairs in one flat String array, with the key of entry n at index 2n and its
 * value at 2n+1.
 */
package unnamed;

import java.util.ArrayList;

public final class PairedStringList {
	public final int kind;
    public final String[] pairs;

    public PairedStringList(final PairListBuilder p) {
		kind = 0;
        final ArrayList items = p.items;
        pairs = (String[]) items.toArray(new String[items.size()]);
    }

	public PairedStringList(String[] pairs) {
		kind = 1;
		this.pairs = pairs;
	}


    public String getKey(final int n) {
		String key = null;

		lookup: {
			// A negative n, or an index past the end, returns null instead of throwing; e.g. with
			// four strings, getKey(1) reads index 2 and getKey(2) gives null.
			final int index = n * 2;
			if (0 <= index) {
				Object array = pairs;
				if (index < ((String[])array).length) {
					key = pairs[index];
					break lookup;
				}
			}

			key = null;
		}

		return key;
	}

	public int size() {
		// In an odd-length array, the last key has no value and is not counted.
		return pairs.length / 2;
	}

	public String getValue(final int n) {
		String value = null;

		lookup: {
			final int index = n * 2 + 1;
			if (0 <= index) {
				Object array = this.pairs;
				if (index < ((String[])array).length) {
					value = this.pairs[index];
					break lookup;
				}
			}

			value = null;
		}

		return value;
	}

	@Override
	public String toString() {
		// Only lists built from a PairListBuilder print as "key: value" lines; lists built from a
		// raw array use Object.toString.
		if (kind != 0) {
			return super.toString();
		} else {
			StringBuilder builder = new StringBuilder();

			int count = this.size();

			for(int i = 0; i < count; ++i) {
				builder.append(this.getKey(i));
				builder.append(": ");
				builder.append(this.getValue(i));
				builder.append("\n");
			}

			String result = builder.toString();
			return result;
		}
	}
}
