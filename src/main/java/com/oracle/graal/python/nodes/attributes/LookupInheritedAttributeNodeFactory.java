/*
 * Provides the inlined and uncached forms of LookupInheritedAttributeNode.Dynamic, which looks up
 * a key on an object's class. It pairs a GetClassNode with a LookupAttributeInMRONode.Dynamic and
 * hands both to doCached. The inlined form has one specialization: its first execution creates the
 * MRO lookup child and sets bit 0, and after that execute calls doCached directly. The uncached
 * form passes the uncached versions of both helpers on every call.
 */
package com.oracle.graal.python.nodes.attributes;

import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(LookupInheritedAttributeNode.class)
public final class LookupInheritedAttributeNodeFactory {

    @GeneratedBy(LookupInheritedAttributeNode.Dynamic.class)
    public static final class DynamicNodeGen {
        /**
         * Shared stateless instance returned by getUncached.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static LookupInheritedAttributeNode.Dynamic getUncached() {
            return UNCACHED;
        }

        /**
         * Reserves 18 state bits and two Node references in the host. Bit 0 marks doCached active;
         * bits 1 to 17 and the first reference belong to the inlined GetClassNode; the second
         * reference holds the MRO lookup child.
         */
        @NeverDefault
        public static LookupInheritedAttributeNode.Dynamic inline(
                @InlineSupport.RequiredFields({
                                @InlineSupport.RequiredField(bits = 18, value = InlineSupport.StateField.class),
                                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)
                }) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(LookupInheritedAttributeNode.Dynamic.class)
        @DenyReplace
        private static final class Inlined extends LookupInheritedAttributeNode.Dynamic implements UnadoptableNode {
            private final InlineSupport.StateField stateField;
            private final InlineSupport.ReferenceField<Node> getClassNodeField;
            private final InlineSupport.ReferenceField<LookupAttributeInMRONode.Dynamic> lookupAttrInMroNode;
            private final GetClassNode getClassNode;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(LookupInheritedAttributeNode.Dynamic.class);
                this.stateField = target.getState(0, 18);
                this.getClassNodeField = target.getReference(1, Node.class);
                this.lookupAttrInMroNode = target.getReference(2, LookupAttributeInMRONode.Dynamic.class);
                // The GetClassNode is inlined one level further down. Its state is sliced from bit
                // 1 onward, so it never overlaps this node's own bit 0.
                this.getClassNode = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, stateField.subUpdater(1, 17), getClassNodeField));
            }

            @Override
            public Object execute(Node node, Object object, TruffleString key) {
                int stateValue = stateField.get(node);
                if ((stateValue & 0b1) != 0 /* is-active doCached(Node, Object, TruffleString, GetClassNode, LookupAttributeInMRONode.Dynamic) */) {
                    LookupAttributeInMRONode.Dynamic lookupAttrInMroNodeValue_ = (LookupAttributeInMRONode.Dynamic) this.lookupAttrInMroNode.get(node);
                    // A set bit with a still-null reference falls through to respecialization.
                    if (lookupAttrInMroNodeValue_ != null) {
                        // Asserts that the host node actually provides the fields that the inlined
                        // GetClassNode uses.
                        assert InlineSupport.validate(node, stateField, getClassNodeField);
                        return LookupInheritedAttributeNode.Dynamic.doCached(node, object, key, this.getClassNode, lookupAttrInMroNodeValue_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, object, key);
            }

            private Object executeAndSpecialize(Node node, Object object, TruffleString key) {
                int stateValue = stateField.get(node);
                // No guard comes before creation because doCached is the only specialization. The
                // child is adopted by the host node through insert.
                LookupAttributeInMRONode.Dynamic lookupAttrInMroNodeValue_ = (LookupAttributeInMRONode.Dynamic) node.insert((LookupAttributeInMRONode.Dynamic.create()));
                Objects.requireNonNull(lookupAttrInMroNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Makes the inserted child fully visible before the reference and bit 0 that let
                // execute use it.
                VarHandle.storeStoreFence();
                this.lookupAttrInMroNode.set(node, lookupAttrInMroNodeValue_);
                // OR-ing in bit 0 leaves bits 1 to 17 intact, so any state the inlined
                // GetClassNode has already recorded survives.
                stateValue = stateValue | 0b1 /* add-active doCached(Node, Object, TruffleString, GetClassNode, LookupAttributeInMRONode.Dynamic) */;
                stateField.set(node, stateValue);
                assert InlineSupport.validate(node, stateField, getClassNodeField);
                return LookupInheritedAttributeNode.Dynamic.doCached(node, object, key, this.getClassNode, lookupAttrInMroNodeValue_);
            }
        }

        @GeneratedBy(LookupInheritedAttributeNode.Dynamic.class)
        @DenyReplace
        private static final class Uncached extends LookupInheritedAttributeNode.Dynamic implements UnadoptableNode {
            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Node node, Object object, TruffleString key) {
                 return LookupInheritedAttributeNode.Dynamic.doCached(node, object, key, GetClassNode.getUncached(), LookupAttributeInMRONode.Dynamic.getUncached());
            }
        }
    }
}
