/*
 * Supplies the two runnable forms of DeleteAttributeNode: an inlined form and a shared uncached
 * singleton. The inlined form keeps its specialization state and cached call node in fields of a
 * host node. Its execute method dispatches on a 2-bit state to one of two paths. One is the cached
 * doIt path, which uses a LookupAndCallBinaryNode bound to the DelAttr special-method slot; the
 * other is doItUncached. With no usable bit set, execution drops to the interpreter and
 * executeAndSpecialize picks a path and records it.
 */
package com.oracle.graal.python.nodes.attributes;

import com.oracle.graal.python.builtins.objects.type.SpecialMethodSlot;
import com.oracle.graal.python.nodes.call.special.LookupAndCallBinaryNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(DeleteAttributeNode.class)
public final class DeleteAttributeNodeGen {
    /**
     * One stateless instance serves every caller of getUncached, because Uncached holds no fields.
     */
    private static final Uncached UNCACHED = new Uncached();

    @NeverDefault
    public static DeleteAttributeNode getUncached() {
        return UNCACHED;
    }

    /**
     * The required fields tell the host what to reserve: two state bits (bit 0 for doIt, bit 1 for
     * doItUncached) and one Node reference for the cached call node. The returned node holds only
     * accessors, so all state lives in whichever host node is passed to execute.
     */
    @NeverDefault
    public static DeleteAttributeNode inline(
            @InlineSupport.RequiredFields({
            @InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class),
            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)
    }) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }

    @GeneratedBy(DeleteAttributeNode.class)
    @DenyReplace
    private static final class Inlined extends DeleteAttributeNode implements UnadoptableNode {
        private final InlineSupport.StateField stateField;
        private final InlineSupport.ReferenceField<LookupAndCallBinaryNode> callNodeField;

        private Inlined(InlineSupport.InlineTarget target) {
            // Rejects a target that was declared for a node class unrelated to
            // DeleteAttributeNode.
            assert target.getTargetClass().isAssignableFrom(DeleteAttributeNode.class);
            this.stateField = target.getState(0, 2);
            this.callNodeField = target.getReference(1, LookupAndCallBinaryNode.class);
        }

        @Override
        public void execute(VirtualFrame frameValue, Node node, Object object, Object name) {
            int stateValue = stateField.get(node);
            {
                if (stateValue != 0) {
                    // Bit 0 alone is not enough here: the cached call node must also be non-null,
                    // or control falls through to respecialization.
                    if ((stateValue & 0b1) != 0 /* is-active doIt */) {
                        LookupAndCallBinaryNode callNodeValue_ = (LookupAndCallBinaryNode) this.callNodeField.get(node);
                        if (callNodeValue_ != null) {
                            doIt(frameValue, object, name, callNodeValue_);
                            return;
                        }
                    }
                    if ((stateValue & 0b10) != 0 /* is-active doItUncached */) {
                        doItUncached(frameValue, object, name);
                        return;
                    }
                }
            }
            // This is reached on the first call (state 0) or when no active path applies. Compiled
            // code for this node is invalidated so that it can be rebuilt with the new state.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(frameValue, node, object, name);
        }

        private void executeAndSpecialize(VirtualFrame frameValue, Node node, Object object, Object name) {
            int stateValue = stateField.get(node);
            // While doItUncached is not active, specializing always picks doIt and creates the
            // DelAttr call node. insert adopts that node as a child of the host node.
            if ((stateValue & 0b10) == 0 /* is-not-active doItUncached */) {
                LookupAndCallBinaryNode callNodeValue_ = (LookupAndCallBinaryNode) node.insert(LookupAndCallBinaryNode.create(SpecialMethodSlot.DelAttr));
                Objects.requireNonNull(callNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Publishes the fully built call node before the reference and state writes that
                // let later executions use it.
                VarHandle.storeStoreFence();
                this.callNodeField.set(node, callNodeValue_);
                stateValue = stateValue | 0b1 /* add-active doIt */;
                stateField.set(node, stateValue);
                doIt(frameValue, object, name, callNodeValue_);
                return;
            }
            {
                // Switching to doItUncached drops the cached call node, clears bit 0 and sets bit
                // 1. For example, state 0b01 becomes (0b01 & 0xfffffffe) | 0b10 = 0b10.
                this.callNodeField.set(node, null);
                stateValue = (stateValue & 0xfffffffe) /* remove-active doIt */ | 0b10 /* add-active doItUncached */
                ;
                stateField.set(node, stateValue);
                doItUncached(frameValue, object, name);
            }
        }
    }

    @GeneratedBy(DeleteAttributeNode.class)
    @DenyReplace
    private static final class Uncached extends DeleteAttributeNode implements UnadoptableNode {
        @Override
        public void execute(VirtualFrame frameValue, Node node, Object object, Object name) {
            // Every call runs doItUncached, since there is no state to consult.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            doItUncached(frameValue, object, name);
        }
    }
}
