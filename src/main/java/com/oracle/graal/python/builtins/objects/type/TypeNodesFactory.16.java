package com.oracle.graal.python.builtins.objects.type;

import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.builtins.objects.cext.PythonNativeClass;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodesFactory;
import com.oracle.graal.python.nodes.HiddenAttr;
import com.oracle.graal.python.nodes.HiddenAttrFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(TypeNodes.class)
public final class TypeNodesFactory {

    @GeneratedBy(TypeNodes.GetDictOffsetNode.class)
    public static final class GetDictOffsetNodeGen {

        /**
         * A single shared instance; it implements UnadoptableNode, so it is never inserted into
         * any AST.
         */
        private static final GetDictOffsetNodeGen.Uncached UNCACHED = new GetDictOffsetNodeGen.Uncached();

        @NeverDefault
        public static TypeNodes.GetDictOffsetNode getUncached() {
            return GetDictOffsetNodeGen.UNCACHED;
        }

        @NeverDefault
        public static TypeNodes.GetDictOffsetNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 1, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget arg0Inline_target) {
            return new GetDictOffsetNodeGen.Inlined(arg0Inline_target);
        }

        @GeneratedBy(TypeNodes.GetDictOffsetNode.class)
        @DenyReplace
        private static final class Uncached extends TypeNodes.GetDictOffsetNode implements UnadoptableNode {

            /**
             * Uncached execution runs behind a Truffle boundary and uses the shared uncached
             * helper nodes, so it can be called from code that is not partially evaluated.
             */
            @CompilerDirectives.TruffleBoundary
            @Override
            public long execute(Node inliningTarget, Object arg0Value) {
                // Each call fetches the uncached type-flags and native-member lookup nodes instead
                // of caching them, because a single Uncached instance is shared by every caller.
                return lookup(arg0Value, TypeNodes.GetTypeFlagsNode.getUncached(), CExtNodesFactory.LookupNativeI64MemberFromBaseNodeGen.getUncached());
            }

        }

        @GeneratedBy(TypeNodes.GetDictOffsetNode.class)
        @DenyReplace
        private static final class Inlined extends TypeNodes.GetDictOffsetNode implements UnadoptableNode {

            private final InlineSupport.StateField stateField;
            private final InlineSupport.ReferenceField<TypeNodes.GetTypeFlagsNode> typeFlagsNodeRef;
            private final InlineSupport.ReferenceField<CExtNodes.LookupNativeI64MemberFromBaseNode> lookupRef;

            private Inlined(InlineSupport.InlineTarget arg0Inline_target) {
                assert arg0Inline_target.getTargetClass().isAssignableFrom(TypeNodes.GetDictOffsetNode.class);
                // This node takes one state bit, at offset 0 of the host's state field, marking
                // whether the cached children have been created.
                this.stateField = arg0Inline_target.getState(0, 1);
                // Reference slots 1 and 2 must match the order of the RequiredField entries
                // declared on inline, which are the type-flags node and then the native lookup
                // node.
                this.typeFlagsNodeRef = arg0Inline_target.getReference(1, TypeNodes.GetTypeFlagsNode.class);
                this.lookupRef = arg0Inline_target.getReference(2, CExtNodes.LookupNativeI64MemberFromBaseNode.class);
            }

            @Override
            public long execute(Node inliningTarget, Object arg0Value) {
                int state_0_ = stateField.get(inliningTarget);
                if ((state_0_ & 0x0000_0001) != 0 /* is-active */) {
                    TypeNodes.GetTypeFlagsNode typeFlagsNode; CExtNodes.LookupNativeI64MemberFromBaseNode lookup;
                    // Both cached nodes must be non-null to take the fast path; if either is null
                    // despite the active bit, execution drops through to executeAndSpecialize,
                    // which creates and stores fresh nodes.
                    if (((typeFlagsNode = typeFlagsNodeRef.get(inliningTarget)) != null) && ((lookup = lookupRef.get(inliningTarget)) != null)) {
                        return lookup(arg0Value, typeFlagsNode, lookup);
                    }
                }
                // Reaching this point means the node has not yet specialized, so compiled code is
                // invalidated before state and cached children are changed in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, arg0Value);
            }

            private long executeAndSpecialize(Node inliningTarget, Object arg0Value) {
                int state_0_ = stateField.get(inliningTarget);
                // The child is adopted by inliningTarget, not by this object, because an Inlined
                // instance implements UnadoptableNode and keeps its state in fields of the node
                // that hosts it.
                TypeNodes.GetTypeFlagsNode typeFlagsNode = inliningTarget.insert(GetTypeFlagsNodeGen.create());
                Objects.requireNonNull(typeFlagsNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Publish the fully built child node before its reference becomes visible, so a
                // thread that reads a non-null typeFlagsNodeRef never sees a partly initialized
                // node.
                VarHandle.storeStoreFence();
                typeFlagsNodeRef.set(inliningTarget, typeFlagsNode);
                CExtNodes.LookupNativeI64MemberFromBaseNode lookup = inliningTarget.insert(CExtNodesFactory.LookupNativeI64MemberFromBaseNodeGen.create());
                Objects.requireNonNull(lookup, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                lookupRef.set(inliningTarget, lookup);
                // The active bit is set only after both references are stored, so the fast path in
                // execute never finds the bit without both cached nodes; it still null-checks
                // them, though, and falls back to specializing if either is missing.
                state_0_ = state_0_ | 0x0000_0001 /* add-active */;
                stateField.set(inliningTarget, state_0_);
                return TypeNodes.GetDictOffsetNode.lookup(arg0Value, typeFlagsNode, lookup);
            }

        }
    }

    @GeneratedBy(TypeNodes.SetDictOffsetNode.class)
    public static final class SetDictOffsetNodeGen {

        private static final SetDictOffsetNodeGen.Uncached UNCACHED = new SetDictOffsetNodeGen.Uncached();

        @NeverDefault
        public static TypeNodes.SetDictOffsetNode getUncached() {
            return SetDictOffsetNodeGen.UNCACHED;
        }

        @NeverDefault
        public static TypeNodes.SetDictOffsetNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget arg0Inline_target) {
            return new SetDictOffsetNodeGen.Inlined(arg0Inline_target);
        }

        @GeneratedBy(TypeNodes.SetDictOffsetNode.class)
        @DenyReplace
        private static final class Uncached extends TypeNodes.SetDictOffsetNode implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public void execute(Node inliningTarget, PythonManagedClass arg0Value, long arg1Value) {
                set(inliningTarget, arg0Value, arg1Value, HiddenAttr.WriteNode.getUncached());
            }

        }

        @GeneratedBy(TypeNodes.SetDictOffsetNode.class)
        @DenyReplace
        private static final class Inlined extends TypeNodes.SetDictOffsetNode implements UnadoptableNode {

            private final InlineSupport.StateField stateField;
            private final InlineSupport.ReferenceField<Node> writeRef;
            private final HiddenAttr.WriteNode write;

            private Inlined(InlineSupport.InlineTarget arg0Inline_target) {
                assert arg0Inline_target.getTargetClass().isAssignableFrom(TypeNodes.SetDictOffsetNode.class);
                this.stateField = arg0Inline_target.getState(0, 3);
                this.writeRef = arg0Inline_target.getReference(1, Node.class);
                // The inlined WriteNode shares this node's three state bits and its one reference
                // slot, so this node adds no state of its own beyond what the write node needs.
                this.write = HiddenAttrFactory.WriteNodeGen.inline(InlineSupport.InlineTarget.create(HiddenAttr.WriteNode.class, stateField.subUpdater(0, 3), writeRef));
            }

            @Override
            public void execute(Node inliningTarget, PythonManagedClass arg0Value, long arg1Value) {
                // This only checks that the inlining target carries the declared fields; execute
                // never changes state itself and delegates all specialization to the inlined write
                // node.
                assert InlineSupport.validate(inliningTarget, stateField, writeRef);
                TypeNodes.SetDictOffsetNode.set(inliningTarget, arg0Value, arg1Value, write);
            }

        }
    }

    @GeneratedBy(TypeNodes.GetWeakListOffsetNode.class)
    public static final class GetWeakListOffsetNodeGen {

        private static final GetWeakListOffsetNodeGen.Uncached UNCACHED = new GetWeakListOffsetNodeGen.Uncached();

        @NeverDefault
        public static TypeNodes.GetWeakListOffsetNode getUncached() {
            return GetWeakListOffsetNodeGen.UNCACHED;
        }

        @NeverDefault
        public static TypeNodes.GetWeakListOffsetNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 1, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget arg0Inline_target) {
            return new GetWeakListOffsetNodeGen.Inlined(arg0Inline_target);
        }

        @GeneratedBy(TypeNodes.GetWeakListOffsetNode.class)
        @DenyReplace
        private static final class Uncached extends TypeNodes.GetWeakListOffsetNode implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public long execute(Node inliningTarget, Object arg0Value) {
                return lookup(arg0Value, CExtNodesFactory.LookupNativeI64MemberFromBaseNodeGen.getUncached());
            }

        }

        @GeneratedBy(TypeNodes.GetWeakListOffsetNode.class)
        @DenyReplace
        private static final class Inlined extends TypeNodes.GetWeakListOffsetNode implements UnadoptableNode {

            private final InlineSupport.StateField stateField;
            private final InlineSupport.ReferenceField<CExtNodes.LookupNativeI64MemberFromBaseNode> lookupRef;

            private Inlined(InlineSupport.InlineTarget arg0Inline_target) {
                assert arg0Inline_target.getTargetClass().isAssignableFrom(TypeNodes.GetWeakListOffsetNode.class);
                this.stateField = arg0Inline_target.getState(0, 1);
                this.lookupRef = arg0Inline_target.getReference(1, CExtNodes.LookupNativeI64MemberFromBaseNode.class);
            }

            @Override
            public long execute(Node inliningTarget, Object arg0Value) {
                int state_0_ = stateField.get(inliningTarget);
                if ((state_0_ & 0x0000_0001) != 0 /* is-active */) {
                    CExtNodes.LookupNativeI64MemberFromBaseNode lookup;
                    if (((lookup = lookupRef.get(inliningTarget)) != null)) {
                        return lookup(arg0Value, lookup);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, arg0Value);
            }

            private long executeAndSpecialize(Node inliningTarget, Object arg0Value) {
                int state_0_ = stateField.get(inliningTarget);
                CExtNodes.LookupNativeI64MemberFromBaseNode lookup = inliningTarget.insert(CExtNodesFactory.LookupNativeI64MemberFromBaseNodeGen.create());
                Objects.requireNonNull(lookup, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Fence so the lookup node is completely constructed before other threads can
                // observe it through lookupRef.
                VarHandle.storeStoreFence();
                lookupRef.set(inliningTarget, lookup);
                // Set after lookupRef is stored, so the fast path can rely on the bit yet still
                // null-checks the reference before using it.
                state_0_ = state_0_ | 0x0000_0001 /* add-active */;
                stateField.set(inliningTarget, state_0_);
                return TypeNodes.GetWeakListOffsetNode.lookup(arg0Value, lookup);
            }

        }
    }

    @GeneratedBy(TypeNodes.SetWeakListOffsetNode.class)
    public static final class SetWeakListOffsetNodeGen {

        private static final SetWeakListOffsetNodeGen.Uncached UNCACHED = new SetWeakListOffsetNodeGen.Uncached();

        @NeverDefault
        public static TypeNodes.SetWeakListOffsetNode getUncached() {
            return SetWeakListOffsetNodeGen.UNCACHED;
        }

        @NeverDefault
        public static TypeNodes.SetWeakListOffsetNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget arg0Inline_target) {
            return new SetWeakListOffsetNodeGen.Inlined(arg0Inline_target);
        }

        @GeneratedBy(TypeNodes.SetWeakListOffsetNode.class)
        @DenyReplace
        private static final class Uncached extends TypeNodes.SetWeakListOffsetNode implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public void execute(Node inliningTarget, PythonManagedClass arg0Value, long arg1Value) {
                set(inliningTarget, arg0Value, arg1Value, HiddenAttr.WriteNode.getUncached());
            }

        }

        @GeneratedBy(TypeNodes.SetWeakListOffsetNode.class)
        @DenyReplace
        private static final class Inlined extends TypeNodes.SetWeakListOffsetNode implements UnadoptableNode {

            private final InlineSupport.StateField stateField;
            private final InlineSupport.ReferenceField<Node> writeRef;
            private final HiddenAttr.WriteNode write;

            private Inlined(InlineSupport.InlineTarget arg0Inline_target) {
                assert arg0Inline_target.getTargetClass().isAssignableFrom(TypeNodes.SetWeakListOffsetNode.class);
                this.stateField = arg0Inline_target.getState(0, 3);
                this.writeRef = arg0Inline_target.getReference(1, Node.class);
                this.write = HiddenAttrFactory.WriteNodeGen.inline(InlineSupport.InlineTarget.create(HiddenAttr.WriteNode.class, stateField.subUpdater(0, 3), writeRef));
            }

            @Override
            public void execute(Node inliningTarget, PythonManagedClass arg0Value, long arg1Value) {
                assert InlineSupport.validate(inliningTarget, stateField, writeRef);
                TypeNodes.SetWeakListOffsetNode.set(inliningTarget, arg0Value, arg1Value, write);
            }

        }
    }

    @GeneratedBy(TypeNodes.NeedsNativeAllocationNode.class)
    public static final class NeedsNativeAllocationNodeGen {

        private static final NeedsNativeAllocationNodeGen.Uncached UNCACHED = new NeedsNativeAllocationNodeGen.Uncached();

        @NeverDefault
        public static TypeNodes.NeedsNativeAllocationNode getUncached() {
            return NeedsNativeAllocationNodeGen.UNCACHED;
        }

        @NeverDefault
        public static TypeNodes.NeedsNativeAllocationNode inline(@InlineSupport.RequiredField(bits = 5, value = InlineSupport.StateField.class) InlineSupport.InlineTarget arg0Inline_target) {
            return new NeedsNativeAllocationNodeGen.Inlined(arg0Inline_target);
        }

        @GeneratedBy(TypeNodes.NeedsNativeAllocationNode.class)
        @DenyReplace
        private static final class Uncached extends TypeNodes.NeedsNativeAllocationNode implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean execute(Node inliningTarget, Object arg0Value) {
                // The uncached version tests the same types in the same order as
                // executeAndSpecialize, so it picks the same specialization for a given value
                // without recording any state.
                if (arg0Value instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType arg0Value_ = (PythonBuiltinClassType) arg0Value;
                    return doPBCT(arg0Value_);
                }
                if (arg0Value instanceof PythonBuiltinClass) {
                    PythonBuiltinClass arg0Value_ = (PythonBuiltinClass) arg0Value;
                    return doBuiltin(arg0Value_);
                }
                if (arg0Value instanceof PythonManagedClass) {
                    PythonManagedClass arg0Value_ = (PythonManagedClass) arg0Value;
                    return doManaged(arg0Value_);
                }
                if (arg0Value instanceof PythonNativeClass) {
                    PythonNativeClass arg0Value_ = (PythonNativeClass) arg0Value;
                    return doNative(arg0Value_);
                }
                return doOther(arg0Value);
            }

        }

        @GeneratedBy(TypeNodes.NeedsNativeAllocationNode.class)
        @DenyReplace
        private static final class Inlined extends TypeNodes.NeedsNativeAllocationNode implements UnadoptableNode {

            private final InlineSupport.StateField stateField;

            private Inlined(InlineSupport.InlineTarget arg0Inline_target) {
                assert arg0Inline_target.getTargetClass().isAssignableFrom(TypeNodes.NeedsNativeAllocationNode.class);
                // Five state bits, one per specialization: PythonBuiltinClassType,
                // PythonBuiltinClass, PythonManagedClass, PythonNativeClass, and the Object
                // fallback.
                this.stateField = arg0Inline_target.getState(0, 5);
            }

            /**
             * The fallback is valid only for values no enabled-capable typed specialization would
             * take: it returns false for a value whose type matches a specialization that has not
             * been activated yet, so that value goes through executeAndSpecialize and activates
             * its own case. PythonBuiltinClass is not checked here because it is tested before
             * PythonManagedClass, and this guard is consulted only after the typed checks.
             */
            private boolean fallbackGuard(int state_0_, Node inliningTarget, Object arg0Value) {
                if (((state_0_ & 0b1)) == 0 && arg0Value instanceof PythonBuiltinClassType) {
                    return false;
                }
                if (((state_0_ & 0b100)) == 0 && arg0Value instanceof PythonManagedClass) {
                    return false;
                }
                if (((state_0_ & 0b1000)) == 0 && arg0Value instanceof PythonNativeClass) {
                    return false;
                }
                return true;
            }

            @Override
            public boolean execute(Node inliningTarget, Object arg0Value) {
                int state_0_ = stateField.get(inliningTarget);
                // A state of zero means no specialization has run yet, so every first call goes
                // straight to specializing.
                if (state_0_ != 0 /* is-not-0 */) {
                    if ((state_0_ & 0x0000_0001) != 0 /* is-state_0 arg0Value PythonBuiltinClassType */ && arg0Value instanceof PythonBuiltinClassType) {
                        PythonBuiltinClassType arg0Value_ = (PythonBuiltinClassType) arg0Value;
                        return doPBCT(arg0Value_);
                    }
                    if ((state_0_ & 0x0000_0002) != 0 /* is-state_0 arg0Value PythonBuiltinClass */ && arg0Value instanceof PythonBuiltinClass) {
                        PythonBuiltinClass arg0Value_ = (PythonBuiltinClass) arg0Value;
                        return doBuiltin(arg0Value_);
                    }
                    if ((state_0_ & 0x0000_0004) != 0 /* is-state_0 arg0Value PythonManagedClass */ && arg0Value instanceof PythonManagedClass) {
                        PythonManagedClass arg0Value_ = (PythonManagedClass) arg0Value;
                        return doManaged(arg0Value_);
                    }
                    if ((state_0_ & 0x0000_0008) != 0 /* is-state_0 arg0Value PythonNativeClass */ && arg0Value instanceof PythonNativeClass) {
                        PythonNativeClass arg0Value_ = (PythonNativeClass) arg0Value;
                        return doNative(arg0Value_);
                    }
                    // Besides its own bit, the fallback needs fallbackGuard to agree, so a value
                    // that a typed case could handle is never routed to doOther.
                    if ((state_0_ & 0x0000_0010) != 0 /* is-state_0 arg0Value Object */ && fallbackGuard(state_0_, inliningTarget, arg0Value)) {
                        return doOther(arg0Value);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, arg0Value);
            }

            /**
             * The instanceof order decides the specialization: PythonBuiltinClass is tested before
             * PythonManagedClass, so a builtin class always uses doBuiltin, even though the same
             * value would also pass the managed check. Bits are only ever added, never cleared, so
             * once a path is active it stays active.
             */
            private boolean executeAndSpecialize(Node inliningTarget, Object arg0Value) {
                int state_0_ = stateField.get(inliningTarget);
                if (arg0Value instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType arg0Value_ = (PythonBuiltinClassType) arg0Value;
                    state_0_ = state_0_ | 0x0000_0001 /* set-state_0 arg0Value PythonBuiltinClassType */;
                    stateField.set(inliningTarget, state_0_);
                    return doPBCT(arg0Value_);
                } else if (arg0Value instanceof PythonBuiltinClass) {
                    PythonBuiltinClass arg0Value_ = (PythonBuiltinClass) arg0Value;
                    state_0_ = state_0_ | 0x0000_0002 /* set-state_0 arg0Value PythonBuiltinClass */;
                    stateField.set(inliningTarget, state_0_);
                    return doBuiltin(arg0Value_);
                } else if (arg0Value instanceof PythonManagedClass) {
                    PythonManagedClass arg0Value_ = (PythonManagedClass) arg0Value;
                    state_0_ = state_0_ | 0x0000_0004 /* set-state_0 arg0Value PythonManagedClass */;
                    stateField.set(inliningTarget, state_0_);
                    return doManaged(arg0Value_);
                } else if (arg0Value instanceof PythonNativeClass) {
                    PythonNativeClass arg0Value_ = (PythonNativeClass) arg0Value;
                    state_0_ = state_0_ | 0x0000_0008 /* set-state_0 arg0Value PythonNativeClass */;
                    stateField.set(inliningTarget, state_0_);
                    return doNative(arg0Value_);
                } else {
                    state_0_ = state_0_ | 0x0000_0010 /* set-state_0 arg0Value Object */;
                    stateField.set(inliningTarget, state_0_);
                    return doOther(arg0Value);
                }
            }

        }
    }
}
