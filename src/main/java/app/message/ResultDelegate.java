/*
 * Adapts ResultConsumer to ValueListener by unwrapping each ResultValue and passing on only its
 * value field.
 */
package app.message;

public final class ResultDelegate implements ResultConsumer
{
    public final ValueListener $this_apply;
    
    public ResultDelegate(final ValueListener $this_apply) {
        this.$this_apply = $this_apply;
    }
    
    @Override
    public final void onResult(final ResultValue result) {
        this.$this_apply.onValue(result.value);
    }
}
