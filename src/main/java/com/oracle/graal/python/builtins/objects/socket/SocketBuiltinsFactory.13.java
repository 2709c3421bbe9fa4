package com.oracle.graal.python.builtins.objects.socket;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.lib.PyLongAsIntNode;
import com.oracle.graal.python.lib.PyLongAsIntNodeGen;
import com.oracle.graal.python.nodes.PConstructAndRaiseNode;
import com.oracle.graal.python.nodes.PConstructAndRaiseNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.graal.python.runtime.PosixSupportLibrary;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Node factory for the socket setsockopt builtin. Calls dispatch on the argument shapes to setInt,
 * setNull or the error fallback. Library factories are resolved once per class so every node
 * shares them.
 */
@GeneratedBy(SocketBuiltins.class)
public final class SocketBuiltinsFactory {
    /**
     * The POSIX library is created per node against getPosixSupport() and checked with accepts()
     * before each reuse.
     */
    private static final LibraryFactory<PosixSupportLibrary> POSIX_SUPPORT_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.class);
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    @GeneratedBy(SocketBuiltins.SetSockOptNode.class)
    static final class SetSockOptNodeFactory implements NodeFactory<SocketBuiltins.SetSockOptNode> {
        @GeneratedBy(SocketBuiltins.SetSockOptNode.class)
        static final class SetSockOptNodeGen extends SocketBuiltins.SetSockOptNode {

            /**
             * Each data node keeps its own state int. Bit 0 means posixLib_ is set, bit 1 means
             * the specialization is fully set up, and the higher bits belong to the inlined nodes
             * below.
             */
            private static final InlineSupport.StateField SET_INT__SET_SOCK_OPT_NODE_SET_INT_STATE_0_UPDATER = InlineSupport.StateField.create(SetIntData.lookup_(), "setInt_state_0_");
            private static final InlineSupport.StateField SET_NULL__SET_SOCK_OPT_NODE_SET_NULL_STATE_0_UPDATER = InlineSupport.StateField.create(SetNullData.lookup_(), "setNull_state_0_");

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;
            @Child private ReadArgumentNode arguments3_;
            @Child private ReadArgumentNode arguments4_;
            /**
             * Top-level specialization bits: 0b1 setInt, 0b10 setNull, 0b100 error fallback. Zero
             * means nothing is specialized yet, so the first call always goes through
             * executeAndSpecialize.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child private SetIntData setInt_cache;
            @Child private SetNullData setNull_cache;
            @Child private PRaiseNode fallback_raiseNode_;

            /**
             * The inlined PyLongAsIntNode keeps its state in bits 2..10 (9 bits) of
             * setInt_state_0_ and its children in the two asIntNode fields. These ranges must not
             * overlap bit 0, bit 1 or bit 11.
             */
            private static final PyLongAsIntNode INLINED_SET_INT_AS_INT_NODE_ = PyLongAsIntNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsIntNode.class, SET_INT__SET_SOCK_OPT_NODE_SET_INT_STATE_0_UPDATER.subUpdater(2, 9),InlineSupport.ReferenceField.create(SetIntData.lookup_(), "setInt_asIntNode__field1_", Node.class), InlineSupport.ReferenceField.create(SetIntData.lookup_(), "setInt_asIntNode__field2_", Node.class) ));
            /**
             * Uses bit 11 only, just after the 9 bits from 2 used by the asInt node.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_SET_INT_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, SET_INT__SET_SOCK_OPT_NODE_SET_INT_STATE_0_UPDATER.subUpdater(11, 1),InlineSupport.ReferenceField.create(SetIntData.lookup_(), "setInt_constructAndRaiseNode__field1_", Node.class) ));
            private static final PyLongAsIntNode INLINED_SET_NULL_AS_INT_NODE_ = PyLongAsIntNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsIntNode.class, SET_NULL__SET_SOCK_OPT_NODE_SET_NULL_STATE_0_UPDATER.subUpdater(2, 9),InlineSupport.ReferenceField.create(SetNullData.lookup_(), "setNull_asIntNode__field1_", Node.class), InlineSupport.ReferenceField.create(SetNullData.lookup_(), "setNull_asIntNode__field2_", Node.class) ));
            private static final PConstructAndRaiseNode.Lazy INLINED_SET_NULL_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, SET_NULL__SET_SOCK_OPT_NODE_SET_NULL_STATE_0_UPDATER.subUpdater(11, 1),InlineSupport.ReferenceField.create(SetNullData.lookup_(), "setNull_constructAndRaiseNode__field1_", Node.class) ));
            /**
             * Only setNull has a raise node. It takes bit 12, after construct-and-raise at bit 11.
             */
            private static final PRaiseNode.Lazy INLINED_SET_NULL_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, SET_NULL__SET_SOCK_OPT_NODE_SET_NULL_STATE_0_UPDATER.subUpdater(12, 1),InlineSupport.ReferenceField.create(SetNullData.lookup_(), "setNull_raiseNode__field1_", Node.class) ));

            /**
             * Argument positions 0..4 are taken from the array in order. Positions past the
             * array's length, or all of them when the array is null, stay null.
             */
            private SetSockOptNodeGen(ReadArgumentNode[] arguments) {
                ReadArgumentNode[] arguments_ = arguments != null ? createCasts(arguments) : null;
                this.arguments0_ = arguments_ != null && 0 < arguments_.length ? arguments_[0] : null;
                this.arguments1_ = arguments_ != null && 1 < arguments_.length ? arguments_[1] : null;
                this.arguments2_ = arguments_ != null && 2 < arguments_.length ? arguments_[2] : null;
                this.arguments3_ = arguments_ != null && 3 < arguments_.length ? arguments_[3] : null;
                this.arguments4_ = arguments_ != null && 4 < arguments_.length ? arguments_[4] : null;
            }

            /**
             * Returns false when the arguments could still be handled by setInt or setNull, so
             * error is used only for inputs neither can take. A missing cache, or one without bit
             * 0, counts as a possible match. This keeps the fallback from claiming inputs before
             * those specializations are set up.
             */
            private boolean fallbackGuard_(int state_0, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value, Object arguments4Value) {
                if (arguments0Value instanceof PSocket && arguments1Value instanceof Integer && arguments2Value instanceof Integer) {
                    if (arguments4Value instanceof PNone) {
                        SetIntData s0_ = this.setInt_cache;
                        if ((s0_ == null || (s0_.setInt_state_0_ & 0b1) == 0 || s0_.posixLib_.accepts(this.getPosixSupport()))) {
                            PNone arguments4Value_ = (PNone) arguments4Value;
                            if ((s0_ == null || (s0_.setInt_state_0_ & 0b1) == 0 || PGuards.isNoValue(arguments4Value_))) {
                                return false;
                            }
                        }
                    }
                    // Checked separately from the setInt case: an int/int call with a None fourth
                    // argument may still belong to setNull.
                    if (arguments3Value instanceof PNone) {
                        SetNullData s1_ = this.setNull_cache;
                        if ((s1_ == null || (s1_.setNull_state_0_ & 0b1) == 0 || s1_.posixLib_.accepts(this.getPosixSupport()))) {
                            PNone arguments3Value_ = (PNone) arguments3Value;
                            if ((s1_ == null || (s1_.setNull_state_0_ & 0b1) == 0 || PGuards.isNone(arguments3Value_))) {
                                return false;
                            }
                        }
                    }
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // The state is read once and all five arguments are evaluated before any dispatch.
                // Each argument node therefore runs exactly once, whichever path is taken,
                // including the respecialize path.
                int state_0 = this.state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                Object arguments3Value_ = this.arguments3_.execute(frameValue);
                Object arguments4Value_ = this.arguments4_.execute(frameValue);
                if (state_0 != 0) {
                    if ((state_0 & 0b11) != 0 && arguments0Value_ instanceof PSocket) {
                        PSocket arguments0Value__ = (PSocket) arguments0Value_;
                        if (arguments1Value_ instanceof Integer) {
                            int arguments1Value__ = (int) arguments1Value_;
                            if (arguments2Value_ instanceof Integer) {
                                int arguments2Value__ = (int) arguments2Value_;
                                // setInt is tried before setNull. When the fifth argument is the
                                // no-value marker and the fourth is None, setInt wins.
                                if ((state_0 & 0b1) != 0 && arguments4Value_ instanceof PNone) {
                                    PNone arguments4Value__ = (PNone) arguments4Value_;
                                    SetIntData s0_ = this.setInt_cache;
                                    if (s0_ != null) {
                                        // Bit 1 of the data node, not bit 0, marks a finished
                                        // cache. A node published with only posixLib_ set is never
                                        // used here.
                                        if ((s0_.setInt_state_0_ & 0b10) != 0 && s0_.posixLib_.accepts(this.getPosixSupport()) && PGuards.isNoValue(arguments4Value__)) {
                                            Node inliningTarget__ = s0_;
                                            return SocketBuiltins.SetSockOptNode.setInt(frameValue, arguments0Value__, arguments1Value__, arguments2Value__, arguments3Value_, arguments4Value__, s0_.indirectCallData_, s0_.posixLib_, s0_.bufferAcquireLib_, s0_.bufferLib_, inliningTarget__, INLINED_SET_INT_AS_INT_NODE_, INLINED_SET_INT_CONSTRUCT_AND_RAISE_NODE_);
                                        }
                                    }
                                }
                                if ((state_0 & 0b10) != 0 && arguments3Value_ instanceof PNone) {
                                    PNone arguments3Value__ = (PNone) arguments3Value_;
                                    SetNullData s1_ = this.setNull_cache;
                                    if (s1_ != null) {
                                        if ((s1_.setNull_state_0_ & 0b10) != 0 && s1_.posixLib_.accepts(this.getPosixSupport()) && PGuards.isNone(arguments3Value__)) {
                                            Node inliningTarget__1 = s1_;
                                            return SocketBuiltins.SetSockOptNode.setNull(frameValue, arguments0Value__, arguments1Value__, arguments2Value__, arguments3Value__, arguments4Value_, s1_.posixLib_, inliningTarget__1, INLINED_SET_NULL_AS_INT_NODE_, INLINED_SET_NULL_CONSTRUCT_AND_RAISE_NODE_, INLINED_SET_NULL_RAISE_NODE_);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The error path is taken only when the raise node is present and
                    // fallbackGuard_ confirms that no other specialization applies.
                    if ((state_0 & 0b100) != 0) {
                        PRaiseNode raiseNode__ = this.fallback_raiseNode_;
                        if (raiseNode__ != null) {
                            if (this.fallbackGuard_(state_0, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_)) {
                                return SocketBuiltins.SetSockOptNode.error(arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, raiseNode__);
                            }
                        }
                    }
                }
                // No active specialization matched. Compiled code is dropped before node state
                // changes, so it never runs with stale assumptions.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_);
            }

            /**
             * Builds or extends a specialization for these argument types and runs it. The state
             * bits are written only after the caches they guard are filled in.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value, Object arguments4Value) {
                int state_0 = this.state_0_;
                if (arguments0Value instanceof PSocket) {
                    PSocket arguments0Value_ = (PSocket) arguments0Value;
                    if (arguments1Value instanceof Integer) {
                        int arguments1Value_ = (int) arguments1Value;
                        if (arguments2Value instanceof Integer) {
                            int arguments2Value_ = (int) arguments2Value;
                            Node inliningTarget__ = null;
                            if (arguments4Value instanceof PNone) {
                                PNone arguments4Value_ = (PNone) arguments4Value;
                                // A fresh data node is built on each call, so the bit-0 check
                                // below is always true here.
                                SetIntData s0_ = super.insert(new SetIntData());
                                PosixSupportLibrary posixLib__ = s0_.insert(POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport()));
                                // The POSIX library is published first, with only bit 0 set, so
                                // fallbackGuard_ can check accepts() even if setInt does not
                                // apply. Further setup goes into a copy so the published node is
                                // not changed.
                                if ((s0_.setInt_state_0_ & 0b1) == 0) {
                                    Objects.requireNonNull(s0_.insert(posixLib__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.posixLib_ = posixLib__;
                                    s0_.setInt_state_0_ = s0_.setInt_state_0_ | 0b1;
                                    // The fence orders the field writes before the cache is
                                    // published. Another thread reading setInt_cache then sees an
                                    // initialized posixLib_ and state.
                                    VarHandle.storeStoreFence();
                                    this.setInt_cache = s0_;
                                    s0_ = super.insert(new SetIntData(s0_));
                                }
                                // setInt is used only when the fifth argument is the no-value
                                // marker. For any other PNone, control falls through to the
                                // setNull check.
                                if (PGuards.isNoValue(arguments4Value_)) {
                                    IndirectCallData indirectCallData__ = IndirectCallData.createFor(s0_);
                                    Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.indirectCallData_ = indirectCallData__;
                                    Objects.requireNonNull(s0_.insert(posixLib__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.posixLib_ = posixLib__;
                                    // Dispatched buffer libraries handle up to 3 receiver types
                                    // before falling back to uncached dispatch.
                                    PythonBufferAcquireLibrary bufferAcquireLib__ = s0_.insert(PYTHON_BUFFER_ACQUIRE_LIBRARY_.createDispatched(3));
                                    Objects.requireNonNull(bufferAcquireLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.bufferAcquireLib_ = bufferAcquireLib__;
                                    PythonBufferAccessLibrary bufferLib__ = s0_.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                                    Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.bufferLib_ = bufferLib__;
                                    inliningTarget__ = s0_;
                                    // Bit 1 is set last, after every field is filled, and before
                                    // the fence and the publish below.
                                    s0_.setInt_state_0_ = s0_.setInt_state_0_ | 0b10;
                                    VarHandle.storeStoreFence();
                                    this.setInt_cache = s0_;
                                    // The top-level bit is stored only after setInt_cache holds
                                    // the complete node, so execute never sees bit 0 with a
                                    // half-built cache.
                                    state_0 |= 0b1;
                                    this.state_0_ = state_0;
                                    return SocketBuiltins.SetSockOptNode.setInt(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value, arguments4Value_, indirectCallData__, posixLib__, bufferAcquireLib__, bufferLib__, inliningTarget__, INLINED_SET_INT_AS_INT_NODE_, INLINED_SET_INT_CONSTRUCT_AND_RAISE_NODE_);
                                }
                            }
                            // The setNull cache follows the same two-step pattern: publish
                            // posixLib_ with bit 0, then fill a copy and mark it with bit 1.
                            Node inliningTarget__1 = null;
                            if (arguments3Value instanceof PNone) {
                                PNone arguments3Value_ = (PNone) arguments3Value;
                                SetNullData s1_ = super.insert(new SetNullData());
                                PosixSupportLibrary posixLib__1 = s1_.insert(POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport()));
                                if ((s1_.setNull_state_0_ & 0b1) == 0) {
                                    Objects.requireNonNull(s1_.insert(posixLib__1), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s1_.posixLib_ = posixLib__1;
                                    s1_.setNull_state_0_ = s1_.setNull_state_0_ | 0b1;
                                    VarHandle.storeStoreFence();
                                    this.setNull_cache = s1_;
                                    s1_ = super.insert(new SetNullData(s1_));
                                }
                                // setNull applies only when the fourth argument is None, not just
                                // any PNone.
                                if (PGuards.isNone(arguments3Value_)) {
                                    Objects.requireNonNull(s1_.insert(posixLib__1), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s1_.posixLib_ = posixLib__1;
                                    inliningTarget__1 = s1_;
                                    s1_.setNull_state_0_ = s1_.setNull_state_0_ | 0b10;
                                    VarHandle.storeStoreFence();
                                    this.setNull_cache = s1_;
                                    state_0 |= 0b10;
                                    this.state_0_ = state_0;
                                    return SocketBuiltins.SetSockOptNode.setNull(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value, posixLib__1, inliningTarget__1, INLINED_SET_NULL_AS_INT_NODE_, INLINED_SET_NULL_CONSTRUCT_AND_RAISE_NODE_, INLINED_SET_NULL_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
                // Any remaining argument shape goes to the error fallback. Bit 0b100 is added
                // without clearing the others, so earlier specializations stay active.
                PRaiseNode raiseNode__ = super.insert(PRaiseNode.create());
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The raise node must be visible before bit 0b100, because execute reads the field
                // only after testing that bit.
                VarHandle.storeStoreFence();
                this.fallback_raiseNode_ = raiseNode__;
                state_0 |= 0b100;
                this.state_0_ = state_0;
                return SocketBuiltins.SetSockOptNode.error(arguments0Value, arguments1Value, arguments2Value, arguments3Value, arguments4Value, raiseNode__);
            }

            @GeneratedBy(SocketBuiltins.SetSockOptNode.class)
            @DenyReplace
            private static final class SetIntData extends Node implements DSLSupport.SpecializationDataNode {

                @InlineSupport.UnsafeAccessedField @CompilerDirectives.CompilationFinal private int setInt_state_0_;
                @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
                @Child PosixSupportLibrary posixLib_;
                @Child PythonBufferAcquireLibrary bufferAcquireLib_;
                @Child PythonBufferAccessLibrary bufferLib_;
                @InlineSupport.UnsafeAccessedField @Child private Node setInt_asIntNode__field1_;
                @InlineSupport.UnsafeAccessedField @Child private Node setInt_asIntNode__field2_;
                @InlineSupport.UnsafeAccessedField @Child private Node setInt_constructAndRaiseNode__field1_;

                SetIntData() {
                }

                /**
                 * Copies every field, including the inlined nodes' state bits, so the new node can
                 * be completed without changing the published one.
                 */
                SetIntData(SetIntData copy_) {
                    this.setInt_state_0_ = copy_.setInt_state_0_;
                    this.indirectCallData_ = copy_.indirectCallData_;
                    this.posixLib_ = copy_.posixLib_;
                    this.bufferAcquireLib_ = copy_.bufferAcquireLib_;
                    this.bufferLib_ = copy_.bufferLib_;
                    this.setInt_asIntNode__field1_ = copy_.setInt_asIntNode__field1_;
                    this.setInt_asIntNode__field2_ = copy_.setInt_asIntNode__field2_;
                    this.setInt_constructAndRaiseNode__field1_ = copy_.setInt_constructAndRaiseNode__field1_;
                }

                /**
                 * Gives InlineSupport access to the private fields named in the field and updater
                 * descriptors above.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * Like SetIntData but for setNull. It also holds the inlined raise node's child in
             * setNull_raiseNode__field1_.
             */
            @GeneratedBy(SocketBuiltins.SetSockOptNode.class)
            @DenyReplace
            private static final class SetNullData extends Node implements DSLSupport.SpecializationDataNode {

                @InlineSupport.UnsafeAccessedField @CompilerDirectives.CompilationFinal private int setNull_state_0_;
                @Child PosixSupportLibrary posixLib_;
                @InlineSupport.UnsafeAccessedField @Child private Node setNull_asIntNode__field1_;
                @InlineSupport.UnsafeAccessedField @Child private Node setNull_asIntNode__field2_;
                @InlineSupport.UnsafeAccessedField @Child private Node setNull_constructAndRaiseNode__field1_;
                @InlineSupport.UnsafeAccessedField @Child private Node setNull_raiseNode__field1_;

                SetNullData() {
                }

                /**
                 * Copies all state and inlined fields. Any change to these fields must be matched
                 * here, or the published copy would lose state.
                 */
                SetNullData(SetNullData copy_) {
                    this.setNull_state_0_ = copy_.setNull_state_0_;
                    this.posixLib_ = copy_.posixLib_;
                    this.setNull_asIntNode__field1_ = copy_.setNull_asIntNode__field1_;
                    this.setNull_asIntNode__field2_ = copy_.setNull_asIntNode__field2_;
                    this.setNull_constructAndRaiseNode__field1_ = copy_.setNull_constructAndRaiseNode__field1_;
                    this.setNull_raiseNode__field1_ = copy_.setNull_raiseNode__field1_;
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }
}
