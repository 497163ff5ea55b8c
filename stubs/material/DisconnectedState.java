// Stand-in for material3's ButtonColors under the invented name material.DisconnectedState (a l1.k_2: container and content, enabled and disabled).
package material;

public final class DisconnectedState extends l1.k_2 {
    public DisconnectedState(long container, long content, long disabledContainer, long disabledContent) {
        super(container, content, disabledContainer, disabledContent);
    }
}
