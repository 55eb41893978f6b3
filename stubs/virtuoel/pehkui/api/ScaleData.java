// Stand-in for Pehkui's ScaleData.
package virtuoel.pehkui.api;

public final class ScaleData {
    public boolean persistent;
    private float baseScale = 1.0F;
    private float targetScale = 1.0F;
    private float scale = 1.0F;

    public void setPersistence(boolean persistent) {
        this.persistent = persistent;
    }

    public float getBaseScale() {
        return baseScale;
    }

    public void setBaseScale(float baseScale) {
        this.baseScale = baseScale;
    }

    public float getTargetScale() {
        return targetScale;
    }

    public void setTargetScale(float targetScale) {
        this.targetScale = targetScale;
    }

    /**
     * getScale here ignores base and target scale; in Pehkui it follows both.
     */
    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }
}
