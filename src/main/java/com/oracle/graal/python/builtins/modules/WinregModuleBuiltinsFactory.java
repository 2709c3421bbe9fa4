/*
 * Registers three winreg built-in nodes, for opening a key, enumerating subkeys and opening a key
 * with extra options, by giving each a singleton NodeFactory whose only constructor path takes no
 * arguments. Each factory builds a node subclass that forwards its execute arguments to a static
 * method on the built-in class. The OpenKey node caches a PythonObjectFactory child the first time
 * it runs, guarded by a state bit. All three nodes share one pattern for raising: an inlined lazy
 * PConstructAndRaiseNode whose state lives in bits of the node's own int field and whose child
 * lives in a reference field.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.nodes.PConstructAndRaiseNode;
import com.oracle.graal.python.nodes.PConstructAndRaiseNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(WinregModuleBuiltins.class)
public final class WinregModuleBuiltinsFactory {

    /**
     * The list is immutable and fixed in this order: OpenKey, EnumKey, OpenKeyEx; each entry is
     * the shared singleton, so no new factories are made per call.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(OpenKeyNodeFactory.getInstance(), EnumKeyNodeFactory.getInstance(), OpenKeyExNodeFactory.getInstance());
    }

    @GeneratedBy(WinregModuleBuiltins.OpenKeyNode.class)
    public static final class OpenKeyNodeFactory implements NodeFactory<WinregModuleBuiltins.OpenKeyNode> {

        private OpenKeyNodeFactory() {
        }

        @Override
        public Class<WinregModuleBuiltins.OpenKeyNode> getNodeClass() {
            return WinregModuleBuiltins.OpenKeyNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One Node entry for each value argument after the frame: key handle, sub key,
            // reserved field and access mask.
            return List.of(Node.class, Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single empty signature, meaning the node is built with no constructor arguments;
            // createNode keeps to this.
            return List.of(List.of());
        }

        @Override
        public WinregModuleBuiltins.OpenKeyNode createNode(java.lang.Object... arguments) {
            // Any non-empty argument array, even one holding only null, is rejected with
            // IllegalArgumentException rather than ignored.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<WinregModuleBuiltins.OpenKeyNode> getInstance() {
            return OPEN_KEY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static WinregModuleBuiltins.OpenKeyNode create() {
            return new OpenKeyNodeGen();
        }

        /**
         * Built during class initialization, before getInstance can run, so getInstance never
         * returns null.
         */
        private static final OpenKeyNodeFactory OPEN_KEY_NODE_FACTORY_INSTANCE = new OpenKeyNodeFactory();

        @GeneratedBy(WinregModuleBuiltins.OpenKeyNode.class)
        public static final class OpenKeyNodeGen extends WinregModuleBuiltins.OpenKeyNode {

            private OpenKeyNodeGen() {
            }

            /**
             * Gives bit-level access to state_0_ so the inlined raise node can keep its own state
             * in bits of this node's field.
             */
            private static final InlineSupport.StateField STATE_0_OpenKeyNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Bit 0 records that factory_ has been created; the next bit is handed to the inlined
             * raise node through subUpdater(1, 1), so the two never overlap.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Holds the child node that the lazy raise helper creates on first use; it is reached
             * only through the ReferenceField given to the inline target below.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;
            /**
             * Set once by executeAndSpecialize and read on the fast path; it stays null until the
             * first call.
             */
            @Node.Child private PythonObjectFactory factory_;

            /**
             * Static and shared by every instance: it stores no state itself and reads and writes
             * the state bit and child field of whichever node is passed as inliningTarget.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_OpenKeyNode_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));



            @Override
            protected java.lang.Object executeWithoutClinic(VirtualFrame frameValue, java.lang.Object keyHandleObjVal, java.lang.Object subKeyObjVal, java.lang.Object reservedFieldVal, java.lang.Object accessMaskVal) {
                int state_0 = state_0_;
                PythonObjectFactory factoryValue;
                // Fast path: taken only when bit 0 is set and factory_ is non-null. For example,
                // with state_0_ == 0b1 and a cached factory, the call goes straight to openKey.
                if ((state_0 & 0b1) != 0 && (factoryValue = this.factory_) != null) {
                    Node inliningTarget = this;
                    return WinregModuleBuiltins.OpenKeyNode.openKey(frameValue, keyHandleObjVal, subKeyObjVal, reservedFieldVal, accessMaskVal, inliningTarget, INLINED_CONSTRUCT_AND_RAISE_NODE_, factoryValue);
                }
                // Any miss drops compiled code back to the interpreter so that the state change
                // can trigger recompilation.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, keyHandleObjVal, subKeyObjVal, reservedFieldVal, accessMaskVal);
            }

            private java.lang.Object executeAndSpecialize(VirtualFrame frameValue, java.lang.Object keyHandleObjVal, java.lang.Object subKeyObjVal, java.lang.Object reservedFieldVal, java.lang.Object accessMaskVal) {
                int state_0 = state_0_;
                Node inliningTarget;
                inliningTarget = this;
                // insert adopts the new factory as a child of this node before it is published.
                PythonObjectFactory factoryValue = this.insert((PythonObjectFactory.create()));
                Objects.requireNonNull(factoryValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the writes to the factory's fields before the write to
                // factory_, so a thread that reads a non-null factory_ sees it fully built.
                VarHandle.storeStoreFence();
                this.factory_ = factoryValue;
                // The bit is set only after factory_ is stored, so a reader that sees bit 0 set
                // also finds the factory.
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return WinregModuleBuiltins.OpenKeyNode.openKey(frameValue, keyHandleObjVal, subKeyObjVal, reservedFieldVal, accessMaskVal, inliningTarget, INLINED_CONSTRUCT_AND_RAISE_NODE_, factoryValue);
            }
        }

    }

    @GeneratedBy(WinregModuleBuiltins.EnumKeyNode.class)
    public static final class EnumKeyNodeFactory implements NodeFactory<WinregModuleBuiltins.EnumKeyNode> {

        private EnumKeyNodeFactory() {
        }

        @Override
        public Class<WinregModuleBuiltins.EnumKeyNode> getNodeClass() {
            return WinregModuleBuiltins.EnumKeyNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two Node entries, for the key handle and the index.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public WinregModuleBuiltins.EnumKeyNode createNode(java.lang.Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<WinregModuleBuiltins.EnumKeyNode> getInstance() {
            return ENUM_KEY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static WinregModuleBuiltins.EnumKeyNode create() {
            return new EnumKeyNodeGen();
        }

        private static final EnumKeyNodeFactory ENUM_KEY_NODE_FACTORY_INSTANCE = new EnumKeyNodeFactory();

        @GeneratedBy(WinregModuleBuiltins.EnumKeyNode.class)
        public static final class EnumKeyNodeGen extends WinregModuleBuiltins.EnumKeyNode {

            private EnumKeyNodeGen() {
            }

            private static final InlineSupport.StateField STATE_0_EnumKeyNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            /**
             * No other state bits are used here, so the raise helper gets bit 0 of state_0_.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_EnumKeyNode_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));



            @Override
            public java.lang.Object execute(VirtualFrame frameValue, java.lang.Object keyHandleObjVal, java.lang.Object indexVal) {
                Node inliningTarget = this;
                // No specialization state to check: each call passes the key handle and index
                // straight through, with this node as the target for the inlined raise helper.
                return WinregModuleBuiltins.EnumKeyNode.enumKey(frameValue, keyHandleObjVal, indexVal, inliningTarget, INLINED_CONSTRUCT_AND_RAISE_NODE_);
            }
        }

    }

    @GeneratedBy(WinregModuleBuiltins.OpenKeyExNode.class)
    public static final class OpenKeyExNodeFactory implements NodeFactory<WinregModuleBuiltins.OpenKeyExNode> {

        private OpenKeyExNodeFactory() {
        }

        @Override
        public Class<WinregModuleBuiltins.OpenKeyExNode> getNodeClass() {
            return WinregModuleBuiltins.OpenKeyExNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Same shape as the EnumKey factory: two Node entries for the key handle and the
            // index.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public WinregModuleBuiltins.OpenKeyExNode createNode(java.lang.Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<WinregModuleBuiltins.OpenKeyExNode> getInstance() {
            return OPEN_KEY_EX_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static WinregModuleBuiltins.OpenKeyExNode create() {
            return new OpenKeyExNodeGen();
        }

        private static final OpenKeyExNodeFactory OPEN_KEY_EX_NODE_FACTORY_INSTANCE = new OpenKeyExNodeFactory();

        @GeneratedBy(WinregModuleBuiltins.OpenKeyExNode.class)
        public static final class OpenKeyExNodeGen extends WinregModuleBuiltins.OpenKeyExNode {

            private OpenKeyExNodeGen() {
            }

            private static final InlineSupport.StateField STATE_0_OpenKeyExNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_OpenKeyExNode_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));



            @Override
            public java.lang.Object execute(VirtualFrame frameValue, java.lang.Object keyHandleObjVal, java.lang.Object indexVal) {
                Node inliningTarget = this;
                // Forwards the key handle and index to the static enumKey on OpenKeyExNode, with
                // this node as the inlining target for the raise helper.
                return WinregModuleBuiltins.OpenKeyExNode.enumKey(frameValue, keyHandleObjVal, indexVal, inliningTarget, INLINED_CONSTRUCT_AND_RAISE_NODE_);
            }
        }

    }

}
