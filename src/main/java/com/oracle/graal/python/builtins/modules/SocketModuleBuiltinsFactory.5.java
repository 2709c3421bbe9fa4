package com.oracle.graal.python.builtins.modules;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.lib.PyLongAsIntNode;
import com.oracle.graal.python.lib.PyLongAsIntNodeGen;
import com.oracle.graal.python.nodes.PConstructAndRaiseNode;
import com.oracle.graal.python.nodes.PConstructAndRaiseNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.graal.python.runtime.PosixSupportLibrary;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(SocketModuleBuiltins.class)
public final class SocketModuleBuiltinsFactory {
    private static final LibraryFactory<PosixSupportLibrary> POSIX_SUPPORT_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.class);

    private static final LibraryFactory<PosixSupportLibrary.AddrInfoCursorLibrary> ADDR_INFO_CURSOR_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.AddrInfoCursorLibrary.class);

    private static final LibraryFactory<PosixSupportLibrary.UniversalSockAddrLibrary> UNIVERSAL_SOCK_ADDR_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.UniversalSockAddrLibrary.class);

    @GeneratedBy(SocketModuleBuiltins.GetNameInfoNode.class)
    public static final class GetNameInfoNodeFactory implements NodeFactory<SocketModuleBuiltins.GetNameInfoNode> {

        private static final GetNameInfoNodeFactory GET_NAME_INFO_NODE_FACTORY_INSTANCE = new GetNameInfoNodeFactory();

        private GetNameInfoNodeFactory() {
        }

        @Override
        public Class<SocketModuleBuiltins.GetNameInfoNode> getNodeClass() {
            return SocketModuleBuiltins.GetNameInfoNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two child positions, one for each argument passed to executeWithoutClinic.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of()
            );
        }

        @Override
        public SocketModuleBuiltins.GetNameInfoNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<SocketModuleBuiltins.GetNameInfoNode> getInstance() {
            return GET_NAME_INFO_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SocketModuleBuiltins.GetNameInfoNode create() {
            return new GetNameInfoNodeGen();
        }

        @GeneratedBy(SocketModuleBuiltins.GetNameInfoNode.class)
        public static final class GetNameInfoNodeGen extends SocketModuleBuiltins.GetNameInfoNode {

            /**
             * This one int field backs the state of all the inlined nodes below, each through its
             * own bit sub-range.
             */
            private static final InlineSupport.StateField GET_NAME_INFO__GET_NAME_INFO_NODE_GET_NAME_INFO_STATE_0_UPDATER = InlineSupport.StateField.create(GetNameInfoData.lookup_(), "getNameInfo_state_0_");
            /**
             * The inlined item node keeps its state in bits 2 to 10 of getNameInfo_state_0_ (start
             * 2, width 9). Bits 0 and 1 hold this data's own flags, so every sub-range must start
             * at 2 or above and must not overlap.
             */
            private static final SequenceStorageNodes.GetItemScalarNode INLINED_GET_NAME_INFO_GET_ITEM_ = SequenceStorageNodesFactory.GetItemScalarNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetItemScalarNode.class, GetNameInfoNodeGen.GET_NAME_INFO__GET_NAME_INFO_NODE_GET_NAME_INFO_STATE_0_UPDATER.subUpdater(2, 9), InlineSupport.ReferenceField.create(GetNameInfoData.lookup_(), "getNameInfo_getItem__field1_", Node.class)));
            /**
             * Bits 11 to 18 (start 11, width 8) belong to the address cast. They begin right after
             * the item node's last bit, 10.
             */
            private static final CastToTruffleStringNode INLINED_GET_NAME_INFO_CAST_ADDRESS_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, GetNameInfoNodeGen.GET_NAME_INFO__GET_NAME_INFO_NODE_GET_NAME_INFO_STATE_0_UPDATER.subUpdater(11, 8), InlineSupport.ReferenceField.create(GetNameInfoData.lookup_(), "getNameInfo_castAddress__field1_", Node.class), InlineSupport.ReferenceField.create(GetNameInfoData.lookup_(), "getNameInfo_castAddress__field2_", Node.class)));
            /**
             * Bits 19 to 27 (start 19, width 9) belong to the int conversion node.
             */
            private static final PyLongAsIntNode INLINED_GET_NAME_INFO_AS_INT_NODE_ = PyLongAsIntNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsIntNode.class, GetNameInfoNodeGen.GET_NAME_INFO__GET_NAME_INFO_NODE_GET_NAME_INFO_STATE_0_UPDATER.subUpdater(19, 9), InlineSupport.ReferenceField.create(GetNameInfoData.lookup_(), "getNameInfo_asIntNode__field1_", Node.class), InlineSupport.ReferenceField.create(GetNameInfoData.lookup_(), "getNameInfo_asIntNode__field2_", Node.class)));
            /**
             * Bits 28 and 29 belong to the audit node. It needs no reference fields, only state
             * bits.
             */
            private static final SysModuleBuiltins.AuditNode INLINED_GET_NAME_INFO_AUDIT_NODE_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class, GetNameInfoNodeGen.GET_NAME_INFO__GET_NAME_INFO_NODE_GET_NAME_INFO_STATE_0_UPDATER.subUpdater(28, 2)));
            /**
             * Bit 30 belongs to the lazy constructing raise node and bit 31 to the plain raise
             * node. Together they use up all 32 bits of the int, so a new inlined node would not
             * fit here.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_GET_NAME_INFO_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, GetNameInfoNodeGen.GET_NAME_INFO__GET_NAME_INFO_NODE_GET_NAME_INFO_STATE_0_UPDATER.subUpdater(30, 1), InlineSupport.ReferenceField.create(GetNameInfoData.lookup_(), "getNameInfo_constructAndRaiseNode__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_GET_NAME_INFO_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, GetNameInfoNodeGen.GET_NAME_INFO__GET_NAME_INFO_NODE_GET_NAME_INFO_STATE_0_UPDATER.subUpdater(31, 1), InlineSupport.ReferenceField.create(GetNameInfoData.lookup_(), "getNameInfo_raiseNode__field1_", Node.class)));

            @Node.Child private GetNameInfoData getNameInfo_cache;
            /**
             * Bit 0b1 means the getNameInfo specialization is active. Bit 0b10 means the fallback
             * error path is active. Zero means nothing has been specialized yet.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private PRaiseNode fallback_raiseNode_;

            private GetNameInfoNodeGen() {
            }

            // True unless the arguments match the getNameInfo specialization with an accepted posix library.
            private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value) {
                // Only a PTuple first argument and a boxed Integer second argument can reach
                // getNameInfo.
                if (arg0Value instanceof PTuple && arg1Value instanceof Integer) {
                    GetNameInfoData s0_ = this.getNameInfo_cache;
                    // Returns false when the arguments would be served by getNameInfo. That is the
                    // case when the cache is absent or only half-built, or when the cached posix
                    // library accepts the current posix support. Only arguments that getNameInfo
                    // can never take fall through to the error path.
                    if (s0_ == null || (s0_.getNameInfo_state_0_ & 0b1) == 0 || s0_.posixLib_.accepts(this.getPosixSupport())) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                if (state_0 != 0) {
                    if ((state_0 & 0b1) != 0 && arg0Value instanceof PTuple) {
                        PTuple arg0Value_ = (PTuple) arg0Value;
                        int arg1Value_;
                        if (arg1Value instanceof Integer) {
                            arg1Value_ = (Integer) arg1Value;
                            GetNameInfoData s0_ = this.getNameInfo_cache;
                            // The cache's 0b10 bit is checked, not 0b1, because 0b10 is set only
                            // after every cached field has been filled in.
                            if (s0_ != null && (s0_.getNameInfo_state_0_ & 0b10) != 0 && s0_.posixLib_.accepts(this.getPosixSupport())) {
                                return SocketModuleBuiltins.GetNameInfoNode.getNameInfo(frameValue, arg0Value_, arg1Value_, s0_, s0_.posixLib_, s0_.addrInfoCursorLib_, s0_.sockAddrLibrary_, s0_.gil_, INLINED_GET_NAME_INFO_GET_ITEM_, INLINED_GET_NAME_INFO_CAST_ADDRESS_, INLINED_GET_NAME_INFO_AS_INT_NODE_, INLINED_GET_NAME_INFO_AUDIT_NODE_, INLINED_GET_NAME_INFO_CONSTRUCT_AND_RAISE_NODE_, s0_.fromLongNode_, s0_.factory_, INLINED_GET_NAME_INFO_RAISE_NODE_);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0) {
                        PRaiseNode raiseNode__ = this.fallback_raiseNode_;
                        // A null raise node means the fallback has not been set up on this node
                        // yet, even if another thread has already set the state bit.
                        if (raiseNode__ != null && fallbackGuard_(state_0, arg0Value, arg1Value)) {
                            return SocketModuleBuiltins.GetNameInfoNode.error(arg0Value, arg1Value, raiseNode__);
                        }
                    }
                }
                // A miss on every active path leaves compiled code and drops it, so that the new
                // specialization state gets compiled in.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PTuple) {
                    PTuple arg0Value_ = (PTuple) arg0Value;
                    int arg1Value_;
                    if (arg1Value instanceof Integer) {
                        arg1Value_ = (Integer) arg1Value;
                        GetNameInfoData s0_ = super.insert(new GetNameInfoData());
                        PosixSupportLibrary posixLib__ = s0_.insert(POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport()));
                        // On the first pass, a copy carrying only the posix library and bit 0b1 is
                        // published first. That is enough for fallbackGuard_ to tell accepted
                        // arguments apart while the rest is still being built. The work then goes
                        // on in a fresh copy made from it.
                        if ((s0_.getNameInfo_state_0_ & 0b1) == 0) {
                            Objects.requireNonNull(s0_.insert(posixLib__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s0_.posixLib_ = posixLib__;
                            s0_.getNameInfo_state_0_ = s0_.getNameInfo_state_0_ | 0b1;
                            // The fence makes the fields written above visible before the cache
                            // reference is. A thread that reads getNameInfo_cache then never sees
                            // a half-initialized object.
                            VarHandle.storeStoreFence();
                            this.getNameInfo_cache = s0_;
                            // Continues filling a new copy, so the instance just published is
                            // never changed while readers may be using it.
                            s0_ = super.insert(new GetNameInfoData(s0_));
                        }
                        // The cache node itself serves as the inlining target. The inlined nodes
                        // read and write their fields on this instance.
                        inliningTarget__ = s0_;
                        Objects.requireNonNull(s0_.insert(posixLib__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.posixLib_ = posixLib__;
                        // Dispatched libraries with limit 1 take whatever receiver they are given
                        // at call time, so no receiver needs to be bound here.
                        PosixSupportLibrary.AddrInfoCursorLibrary addrInfoCursorLib__ = s0_.insert(ADDR_INFO_CURSOR_LIBRARY_.createDispatched(1));
                        Objects.requireNonNull(addrInfoCursorLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.addrInfoCursorLib_ = addrInfoCursorLib__;
                        PosixSupportLibrary.UniversalSockAddrLibrary sockAddrLibrary__ = s0_.insert(UNIVERSAL_SOCK_ADDR_LIBRARY_.createDispatched(1));
                        Objects.requireNonNull(sockAddrLibrary__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.sockAddrLibrary_ = sockAddrLibrary__;
                        GilNode gil__ = s0_.insert(GilNode.create());
                        Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.gil_ = gil__;
                        TruffleString.FromLongNode fromLongNode__ = s0_.insert(TruffleString.FromLongNode.create());
                        Objects.requireNonNull(fromLongNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.fromLongNode_ = fromLongNode__;
                        PythonObjectFactory factory__ = s0_.insert(PythonObjectFactory.create());
                        Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.factory_ = factory__;
                        // 0b10 marks the cache as complete. It must be set before the fence and
                        // the publication below.
                        s0_.getNameInfo_state_0_ = s0_.getNameInfo_state_0_ | 0b10;
                        VarHandle.storeStoreFence();
                        this.getNameInfo_cache = s0_;
                        // The node-level bit is written only after the cache reference is
                        // published. A reader that sees 0b1 therefore also finds the cache, or
                        // gets null and falls back to specializing.
                        state_0 = state_0 | 0b1;
                        this.state_0_ = state_0;
                        return SocketModuleBuiltins.GetNameInfoNode.getNameInfo(frameValue, arg0Value_, arg1Value_, inliningTarget__, posixLib__, addrInfoCursorLib__, sockAddrLibrary__, gil__, INLINED_GET_NAME_INFO_GET_ITEM_, INLINED_GET_NAME_INFO_CAST_ADDRESS_, INLINED_GET_NAME_INFO_AS_INT_NODE_, INLINED_GET_NAME_INFO_AUDIT_NODE_, INLINED_GET_NAME_INFO_CONSTRUCT_AND_RAISE_NODE_, fromLongNode__, factory__, INLINED_GET_NAME_INFO_RAISE_NODE_);
                    }
                }
                // Anything other than a PTuple with an Integer ends here and raises through
                // error().
                PRaiseNode raiseNode__ = this.insert(PRaiseNode.create());
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Publishes the raise node before the 0b10 bit, for the same visibility reason as
                // above.
                VarHandle.storeStoreFence();
                this.fallback_raiseNode_ = raiseNode__;
                state_0 = state_0 | 0b10;
                this.state_0_ = state_0;
                return SocketModuleBuiltins.GetNameInfoNode.error(arg0Value, arg1Value, raiseNode__);
            }

            @GeneratedBy(SocketModuleBuiltins.GetNameInfoNode.class)
            @DenyReplace
            private static final class GetNameInfoData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getNameInfo_state_0_;
                @Node.Child PosixSupportLibrary posixLib_;
                @Node.Child PosixSupportLibrary.AddrInfoCursorLibrary addrInfoCursorLib_;
                @Node.Child PosixSupportLibrary.UniversalSockAddrLibrary sockAddrLibrary_;
                @Node.Child GilNode gil_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node getNameInfo_getItem__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node getNameInfo_castAddress__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node getNameInfo_castAddress__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node getNameInfo_asIntNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node getNameInfo_asIntNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node getNameInfo_constructAndRaiseNode__field1_;
                @Node.Child TruffleString.FromLongNode fromLongNode_;
                @Node.Child PythonObjectFactory factory_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node getNameInfo_raiseNode__field1_;

                GetNameInfoData() {
                }

                /**
                 * Copies every field, including the state bits, so the new instance starts out
                 * equal to the one already published.
                 */
                GetNameInfoData(GetNameInfoData delegate) {
                    this.getNameInfo_state_0_ = delegate.getNameInfo_state_0_;
                    this.posixLib_ = delegate.posixLib_;
                    this.addrInfoCursorLib_ = delegate.addrInfoCursorLib_;
                    this.sockAddrLibrary_ = delegate.sockAddrLibrary_;
                    this.gil_ = delegate.gil_;
                    this.getNameInfo_getItem__field1_ = delegate.getNameInfo_getItem__field1_;
                    this.getNameInfo_castAddress__field1_ = delegate.getNameInfo_castAddress__field1_;
                    this.getNameInfo_castAddress__field2_ = delegate.getNameInfo_castAddress__field2_;
                    this.getNameInfo_asIntNode__field1_ = delegate.getNameInfo_asIntNode__field1_;
                    this.getNameInfo_asIntNode__field2_ = delegate.getNameInfo_asIntNode__field2_;
                    this.getNameInfo_constructAndRaiseNode__field1_ = delegate.getNameInfo_constructAndRaiseNode__field1_;
                    this.fromLongNode_ = delegate.fromLongNode_;
                    this.factory_ = delegate.factory_;
                    this.getNameInfo_raiseNode__field1_ = delegate.getNameInfo_raiseNode__field1_;
                }

                /**
                 * Gives the field updaters access to this class's private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }

    }
}
