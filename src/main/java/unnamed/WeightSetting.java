/*
 * Represents a font variation setting fixed to the wght axis, carrying an integer value with value
 * equality.
 */
package unnamed;

public final class WeightSetting implements Setting {
    public final int value;

    public WeightSetting(int i) {
        this.value = i;
    }

    @Override
    public float getValue() {
        // The stored int is widened to float for callers of the Setting interface, while equality
        // still compares the int.
        return (float) this.value;
    }

    @Override
    public String getAxisName() {
        return "wght";
    }

    @Override
    public String toString() {
        return StringTemplates.appendWithSuffix(new StringBuilder("FontVariation.Setting(axisName='wght', value="), this.value, ')');
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeightSetting)) {
            return false;
        }
        WeightSetting setting = (WeightSetting) obj;
        return this.value == setting.value;
    }

    @Override
    public int hashCode() {
        // "wght".hashCode() * 31 + value
        return 113071012 + this.value;
    }
}
