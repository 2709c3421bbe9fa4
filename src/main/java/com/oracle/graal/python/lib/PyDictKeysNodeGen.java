/*
 * Produces the keys of a PDict for PyDictKeys in two forms: an inlined form that keeps its state
 * inside a host node, and an uncached form for use without a node tree. Both call the same
 * PyDictKeys.getString specialization with an object factory and four hash-storage helpers for
 * length, iterator creation, advancing and reading the key. On its first call the inlined form
 * creates the factory, stores it in the host and then sets its single state bit. Later calls reuse
 * that factory.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * This class only hands out the uncached and inlined forms; it is not a node itself and has no
 * create method.
 */
@GeneratedBy(PyDictKeys.class)
public final class PyDictKeysNodeGen {

    private static final Uncached UNCACHED = new Uncached();

    @NeverDefault
    public static PyDictKeys getUncached() {
        return UNCACHED;
    }

    /**
     * The host supplies 20 state bits and three reference slots, which the Inlined constructor
     * reads by index.
     */
    @NeverDefault
    public static PyDictKeys inline(@RequiredField(bits = 20, value = StateField.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) InlineTarget target) {
        return new Inlined(target);
    }

    @GeneratedBy(PyDictKeys.class)
    @DenyReplace
    private static final class Inlined extends PyDictKeys implements UnadoptableNode {

        private final StateField stateField;
        /**
         * Holds the factory created on the first call; it stays null until then.
         */
        private final ReferenceField<PythonObjectFactory> factoryRef;
        private final ReferenceField<Node> lenNodeField1;
        private final ReferenceField<Node> getIterField1;

        private final HashingStorageNodes.HashingStorageLen lenNode;
        private final HashingStorageNodes.HashingStorageGetIterator getIter;
        private final HashingStorageNodes.HashingStorageIteratorNext iterNext;
        private final HashingStorageNodes.HashingStorageIteratorKey iterKey;
        private Inlined(InlineTarget inlineTarget) {
            assert inlineTarget.getTargetClass().isAssignableFrom(PyDictKeys.class);
            // The 20 bits are split as bit 0 for this node, 1 to 4 for the length helper, 5 to 8
            // for the iterator helper, 9 to 15 for the advance helper and 16 to 19 for the key
            // helper: 1 + 4 + 4 + 7 + 4 = 20.
            this.stateField = inlineTarget.getState(0, 20);
            this.factoryRef = inlineTarget.getReference(1, PythonObjectFactory.class);
            // Only the length and iterator helpers get node slots; the advance and key helpers use
            // state bits only.
            this.lenNodeField1 = inlineTarget.getReference(2, Node.class);
            this.getIterField1 = inlineTarget.getReference(3, Node.class);
            this.lenNode = HashingStorageNodesFactory.HashingStorageLenNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageLen.class, stateField.subUpdater(1, 4), lenNodeField1));
            this.getIter = HashingStorageNodesFactory.HashingStorageGetIteratorNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetIterator.class, stateField.subUpdater(5, 4), getIterField1));
            this.iterNext = HashingStorageNodesFactory.HashingStorageIteratorNextNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIteratorNext.class, stateField.subUpdater(9, 7)));
            this.iterKey = HashingStorageNodesFactory.HashingStorageIteratorKeyNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIteratorKey.class, stateField.subUpdater(16, 4)));
        }

        @Override
        public Object execute(Node inliningTarget, PDict dict) {
            int state = stateField.get(inliningTarget);
            // The fast path needs both the state bit and a stored factory; if either is missing,
            // the call goes back through executeAndSpecialize.
            if ((state & 0b1) != 0 /* is-active getString(Node, PDict, PythonObjectFactory, HashingStorageLen, HashingStorageGetIterator, HashingStorageIteratorNext, HashingStorageIteratorKey) */) {
                PythonObjectFactory factoryValue = this.factoryRef.get(inliningTarget);
                if (factoryValue != null) {
                    // When assertions are enabled, this checks that the host carries every field
                    // the helpers were set up with.
                    assert InlineSupport.validate(inliningTarget, stateField, lenNodeField1, stateField, getIterField1, stateField, stateField);
                    return PyDictKeys.getString(inliningTarget, dict, factoryValue, this.lenNode, this.getIter, this.iterNext, this.iterKey);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(inliningTarget, dict);
        }

        private Object executeAndSpecialize(Node inliningTarget, PDict dict) {
            int state = stateField.get(inliningTarget);
            // A new factory is created and inserted as a child of the host, so it belongs to that
            // host's tree.
            PythonObjectFactory factoryValue = (inliningTarget.insert((PythonObjectFactory.create())));
            Objects.requireNonNull(factoryValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence orders the factory's construction before the reference is published, so a
            // thread that sees the reference also sees a fully built factory; the state bit is
            // written after the reference for the same reason.
            VarHandle.storeStoreFence();
            this.factoryRef.set(inliningTarget, factoryValue);
            state |= 0b1 /* add-active getString(Node, PDict, PythonObjectFactory, HashingStorageLen, HashingStorageGetIterator, HashingStorageIteratorNext, HashingStorageIteratorKey) */;
            stateField.set(inliningTarget, state);
            assert InlineSupport.validate(inliningTarget, stateField, lenNodeField1, stateField, getIterField1, stateField, stateField);
            return PyDictKeys.getString(inliningTarget, dict, factoryValue, this.lenNode, this.getIter, this.iterNext, this.iterKey);
        }
    }

    @DenyReplace
    @GeneratedBy(PyDictKeys.class)
    private static final class Uncached extends PyDictKeys implements UnadoptableNode {
        @Override
        @CompilerDirectives.TruffleBoundary
        public Object execute(Node inliningTarget, PDict dict) {
            return PyDictKeys.getString(inliningTarget, dict, PythonObjectFactory.getUncached(), HashingStorageNodesFactory.HashingStorageLenNodeGen.getUncached(), HashingStorageNodesFactory.HashingStorageGetIteratorNodeGen.getUncached(), HashingStorageNodesFactory.HashingStorageIteratorNextNodeGen.getUncached(), HashingStorageNodesFactory.HashingStorageIteratorKeyNodeGen.getUncached());
        }
    }
}
