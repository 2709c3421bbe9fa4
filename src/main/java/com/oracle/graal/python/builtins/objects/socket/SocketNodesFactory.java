/*
 * Specializing node classes that route socket-address work to the static specialization methods of
 * SocketNodes. The work has five parts: turning a PSocket plus an address argument into a
 * UniversalSockAddr, turning a byte[] plus an int into a UniversalSockAddr, turning a
 * UniversalSockAddr back into a Python-level Object, converting an Object to byte[], and parsing
 * an Object into a long timeout. Each node records in an int bit set which specializations have
 * been activated. Its execute method tries the active ones in a fixed order. On a miss it
 * invalidates compiled code and calls executeAndSpecialize, which creates and publishes the cached
 * children, sets the bit and runs the chosen method. Helpers held in static INLINED_ constants are
 * single shared instances that keep their state in bit ranges and fields of the node passed to
 * them as inliningTarget. GetSockAddrArgNodeGen reaches the SetIpAddrNode and
 * IdnaFromStringOrBytesConverterNode through cached children.
 */
package com.oracle.graal.python.builtins.objects.socket;

import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltins;
import com.oracle.graal.python.builtins.modules.CodecsModuleBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory;
import com.oracle.graal.python.lib.PyLongAsIntNode;
import com.oracle.graal.python.lib.PyLongAsIntNodeGen;
import com.oracle.graal.python.lib.PyTimeFromObjectNode;
import com.oracle.graal.python.lib.PyTimeFromObjectNodeGen;
import com.oracle.graal.python.lib.PyUnicodeCheckNode;
import com.oracle.graal.python.lib.PyUnicodeCheckNodeGen;
import com.oracle.graal.python.nodes.PConstructAndRaiseNode;
import com.oracle.graal.python.nodes.PConstructAndRaiseNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.graal.python.runtime.PosixSupportLibrary;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.Objects;

/**
 * Holder only; it is never instantiated and just nests one node class per SocketNodes node, plus
 * the library factories they share.
 */
@GeneratedBy(SocketNodes.class)
public final class SocketNodesFactory {

    /**
     * Library factories resolved once when the class loads and shared by every node below.
     * createDispatched(n) builds a library child that caches up to n receiver kinds before
     * dispatching generically. getUncached returns a shared library that dispatches each call
     * afresh and needs no adoption.
     */
    private static final LibraryFactory<PosixSupportLibrary> POSIX_SUPPORT_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.class);
    private static final LibraryFactory<PosixSupportLibrary.UniversalSockAddrLibrary> UNIVERSAL_SOCK_ADDR_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.UniversalSockAddrLibrary.class);
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);
    /**
     * Used only by SetIpAddrNodeGen, which passes a cursor library to setipaddr alongside the
     * POSIX library.
     */
    private static final LibraryFactory<PosixSupportLibrary.AddrInfoCursorLibrary> ADDR_INFO_CURSOR_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.AddrInfoCursorLibrary.class);

    /**
     * Factory to create {@link SocketNodes.GetSockAddrArgNode}.
     */
    @GeneratedBy(SocketNodes.GetSockAddrArgNode.class)
    public static final class GetSockAddrArgNodeGen extends SocketNodes.GetSockAddrArgNode {

        /**
         * Bit layout of state_0_: bits 0-3 mark the four specializations (0b1 inet, 0b10 inet6,
         * 0b100 unix, 0b1000 catch-all), bits 4-12 go to the inlined int conversion and bit 13 to
         * the inlined raise node. state_1_ and state_2_ serve only inlined helpers. These ranges
         * must stay disjoint, because overlapping subUpdater ranges would let two helpers
         * overwrite each other's bits.
         */
        private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField STATE_2_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
        /**
         * Built with UnixData's own lookup because unix_state_0_ is private to that class. The
         * Unix-only helpers keep their bits there: 0-3 for the unicode check, 4-11 for the string
         * cast and 12 for the raise node. They therefore add nothing to this node until a Unix
         * socket arrives.
         */
        private static final InlineSupport.StateField UNIX__GET_SOCK_ADDR_ARG_NODE_UNIX_STATE_0_UPDATER = InlineSupport.StateField.create(UnixData.lookup_(), "unix_state_0_");
        /**
         * One shared static object-array helper for all instances. Its state is bits 0-30 of
         * state_1_ and its four references are the getObjectArray_field fields of whatever node is
         * passed as inliningTarget. doInet and doInet6 therefore receive this node as that target.
         */
        private static final SequenceNodes.GetObjectArrayNode INLINED_GET_OBJECT_ARRAY = SequenceNodesFactory.GetObjectArrayNodeGen.inline(
                        InlineSupport.InlineTarget.create(SequenceNodes.GetObjectArrayNode.class,
                                        STATE_1_UPDATER.subUpdater(0, 31),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getObjectArray_field1_", Object.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getObjectArray_field2_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getObjectArray_field3_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getObjectArray_field4_", Node.class)));
        /**
         * subUpdater(4, 9) covers bits 4-12 of state_0_, starting right after the four
         * specialization bits. An offset below 4 would corrupt the mask that execute tests with
         * 0b1111.
         */
        private static final PyLongAsIntNode INLINED_AS_INT = PyLongAsIntNodeGen.inline(
                        InlineSupport.InlineTarget.create(PyLongAsIntNode.class,
                                        STATE_0_UPDATER.subUpdater(4, 9),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asInt_field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asInt_field2_", Node.class)));
        /**
         * The error profile takes 22 bits starting at bit 0 of state_2_, a word it does not share,
         * plus two node references.
         */
        private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_ERROR_PROFILE = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(
                        InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class,
                                        STATE_2_UPDATER.subUpdater(0, 22),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "errorProfile_field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "errorProfile_field2_", Node.class)));
        /**
         * Bit 13 of state_0_, the first bit past the int conversion range (4 + 9 = 13), and one
         * reference for the lazily created raise node.
         */
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(
                        InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                                        STATE_0_UPDATER.subUpdater(13, 1),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode_field1_", Node.class)));
        /**
         * The three Unix helpers are bound to fields of UnixData, not of this class. doUnix must
         * therefore get the UnixData instance as inliningTarget, or the helpers would read fields
         * of the wrong object.
         */
        private static final PyUnicodeCheckNode INLINED_UNIX_UNICODE_CHECK_NODE_ = PyUnicodeCheckNodeGen.inline(
                        InlineSupport.InlineTarget.create(PyUnicodeCheckNode.class,
                                        UNIX__GET_SOCK_ADDR_ARG_NODE_UNIX_STATE_0_UPDATER.subUpdater(0, 4),
                                        InlineSupport.ReferenceField.create(UnixData.lookup_(), "unix_unicodeCheckNode__field1_", Node.class)));
        /**
         * Offset 4, length 8 gives bits 4-11 of unix_state_0_, directly after the four bits of the
         * unicode check, with two references in UnixData.
         */
        private static final CastToTruffleStringNode INLINED_UNIX_TO_TRUFFLE_STRING_NODE_ = CastToTruffleStringNodeGen.inline(
                        InlineSupport.InlineTarget.create(CastToTruffleStringNode.class,
                                        UNIX__GET_SOCK_ADDR_ARG_NODE_UNIX_STATE_0_UPDATER.subUpdater(4, 8),
                                        InlineSupport.ReferenceField.create(UnixData.lookup_(), "unix_toTruffleStringNode__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(UnixData.lookup_(), "unix_toTruffleStringNode__field2_", Node.class)));
        /**
         * Bit 12 of unix_state_0_, just past the cast's range (4 + 8 = 12).
         */
        private static final PRaiseNode.Lazy INLINED_UNIX_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(
                        InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                                        UNIX__GET_SOCK_ADDR_ARG_NODE_UNIX_STATE_0_UPDATER.subUpdater(12, 1),
                                        InlineSupport.ReferenceField.create(UnixData.lookup_(), "unix_raiseNode__field1_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @CompilationFinal @UnsafeAccessedField private int state_1_;
        @CompilationFinal @UnsafeAccessedField private int state_2_;
        /**
         * posixLib, sockAddrLib, idnaConverter and setIpAddr are shared by the inet and inet6
         * specializations, and posixLib also by unix. Each is created once, by whichever of those
         * specializations activates first, and reused afterwards.
         */
        @Child private PosixSupportLibrary posixLib;
        @Child private PosixSupportLibrary.UniversalSockAddrLibrary sockAddrLib;
        @CompilationFinal @UnsafeAccessedField private Object getObjectArray_field1_;
        @Child @UnsafeAccessedField private Node getObjectArray_field2_;
        @Child @UnsafeAccessedField private Node getObjectArray_field3_;
        @Child @UnsafeAccessedField private Node getObjectArray_field4_;
        @Child @UnsafeAccessedField private Node asInt_field1_;
        @Child @UnsafeAccessedField private Node asInt_field2_;
        /**
         * Created through IdnaFromStringOrBytesConverterNode.create() on the slow path and passed
         * to doInet and doInet6 as a ready child.
         */
        @Child private SocketNodes.IdnaFromStringOrBytesConverterNode idnaConverter;
        @Child @UnsafeAccessedField private Node errorProfile_field1_;
        @Child @UnsafeAccessedField private Node errorProfile_field2_;
        @Child private SocketNodes.SetIpAddrNode setIpAddr;
        @Child @UnsafeAccessedField private Node raiseNode_field1_;
        /**
         * Holds every Unix-only child in one UnixData node. It stays null until a Unix socket
         * first reaches executeAndSpecialize, and execute treats null as "not ready", falling to
         * the slow path.
         */
        @Child private UnixData unix_cache;
        /**
         * Raise node used only by the catch-all specialization for sockets that match none of the
         * three family guards.
         */
        @Child private PRaiseNode getSockAddr_raiseNode_;

        /**
         * Private, so instances come only from create().
         */
        private GetSockAddrArgNodeGen() {
        }

        /**
         * Fast path. For each set specialization bit it loads the cached children into locals,
         * skips the branch if any is still null, then tests the family guard; the first full match
         * returns. The order is inet, inet6, unix, then catch-all. A node with state 0, or any
         * call that matches nothing active, goes to executeAndSpecialize.
         */
        @Override
        public PosixSupportLibrary.UniversalSockAddr execute(VirtualFrame frameValue, PSocket arg0Value, Object arg1Value, java.lang.String arg2Value) {
            int state_0 = state_0_;
            // The mask 0b1111 tests only the four specialization bits. Bits 4 and up belong to
            // inlined helpers and are excluded from the is-active test.
            if ((state_0 & 0b1111) != 0 /* is-active */) {
                if ((state_0 & 0b1) != 0) {
                    PosixSupportLibrary posixLib__ = this.posixLib;
                    // A null child means this specialization cannot run from here. The call drops
                    // to the slow path instead of passing null into doInet.
                    if (posixLib__ != null) {
                        PosixSupportLibrary.UniversalSockAddrLibrary sockAddrLib__ = this.sockAddrLib;
                        if (sockAddrLib__ != null) {
                            SocketNodes.IdnaFromStringOrBytesConverterNode idnaConverter__ = this.idnaConverter;
                            if (idnaConverter__ != null) {
                                SocketNodes.SetIpAddrNode setIpAddr__ = this.setIpAddr;
                                if (setIpAddr__ != null) {
                                    // The guard is checked on every call even with the bit set,
                                    // because several families can be active at once. Example:
                                    // after one inet and one inet6 call the state is 0b11, and an
                                    // inet6 socket fails this test and goes on to the 0b10 branch.
                                    if (SocketNodes.GetSockAddrArgNode.isInet(arg0Value)) {
                                        Node inliningTarget__ = this;
                                        return SocketNodes.GetSockAddrArgNode.doInet(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, posixLib__, sockAddrLib__, INLINED_GET_OBJECT_ARRAY, INLINED_AS_INT, idnaConverter__, INLINED_ERROR_PROFILE, setIpAddr__, INLINED_RAISE_NODE);
                                    }
                                }
                            }
                        }
                    }
                }
                if ((state_0 & 0b10) != 0) {
                    PosixSupportLibrary posixLib__ = this.posixLib;
                    if (posixLib__ != null) {
                        PosixSupportLibrary.UniversalSockAddrLibrary sockAddrLib__ = this.sockAddrLib;
                        if (sockAddrLib__ != null) {
                            SocketNodes.IdnaFromStringOrBytesConverterNode idnaConverter__ = this.idnaConverter;
                            if (idnaConverter__ != null) {
                                SocketNodes.SetIpAddrNode setIpAddr__ = this.setIpAddr;
                                if (setIpAddr__ != null) {
                                    if (SocketNodes.GetSockAddrArgNode.isInet6(arg0Value)) {
                                        Node inliningTarget__ = this;
                                        return SocketNodes.GetSockAddrArgNode.doInet6(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, posixLib__, sockAddrLib__, INLINED_GET_OBJECT_ARRAY, INLINED_AS_INT, idnaConverter__, INLINED_ERROR_PROFILE, setIpAddr__, INLINED_RAISE_NODE);
                                    }
                                }
                            }
                        }
                    }
                }
                if ((state_0 & 0b100) != 0) {
                    // UnixData is read once into a local so its fields all come from the same
                    // instance.
                    UnixData s2_ = this.unix_cache;
                    if (s2_ != null) {
                        PosixSupportLibrary posixLib__ = this.posixLib;
                        if (posixLib__ != null) {
                            if (SocketNodes.GetSockAddrArgNode.isUnix(arg0Value)) {
                                // Here inliningTarget is the UnixData node, not this node,
                                // matching the fields the Unix helpers were bound to.
                                Node inliningTarget__ = s2_;
                                return SocketNodes.GetSockAddrArgNode.doUnix(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, s2_.indirectCallData_, INLINED_UNIX_UNICODE_CHECK_NODE_, INLINED_UNIX_TO_TRUFFLE_STRING_NODE_, s2_.switchEncodingNode_, s2_.copyToByteArrayNode_, s2_.bufferAcquireLib_, s2_.bufferLib_, posixLib__, INLINED_UNIX_RAISE_NODE_);
                            }
                        }
                    }
                }
                if ((state_0 & 0b1000) != 0) {
                    PRaiseNode raiseNode__ = this.getSockAddr_raiseNode_;
                    if (raiseNode__ != null) {
                        // The catch-all applies only when none of the three family guards holds,
                        // so it never competes with the family specializations.
                        if (!(SocketNodes.GetSockAddrArgNode.isInet(arg0Value)) && !(SocketNodes.GetSockAddrArgNode.isInet6(arg0Value)) && !(SocketNodes.GetSockAddrArgNode.isUnix(arg0Value))) {
                            return SocketNodes.GetSockAddrArgNode.getSockAddr(frameValue, arg0Value, arg1Value, arg2Value, raiseNode__);
                        }
                    }
                }
            }
            // Deoptimizes any compiled code that assumed the current state and continues in the
            // interpreter. The children and bits written by executeAndSpecialize are then picked
            // up when the code is compiled again.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
        }

        /**
         * Slow path. It tests the guards in the same order as execute, creates or reuses the
         * children the first matching specialization needs, ORs that bit into state_0_ and runs
         * it. Bits are only added, never cleared, so specializations accumulate and none evicts
         * another.
         */
        private PosixSupportLibrary.UniversalSockAddr executeAndSpecialize(VirtualFrame frameValue, PSocket arg0Value, Object arg1Value, java.lang.String arg2Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (SocketNodes.GetSockAddrArgNode.isInet(arg0Value)) {
                inliningTarget__ = this;
                PosixSupportLibrary posixLib__;
                // Reuses the shared library if inet6 or unix already created it. Otherwise it
                // builds a dispatched library with limit 1 and adopts it under this node through
                // insert.
                PosixSupportLibrary posixLib__shared = this.posixLib;
                if (posixLib__shared != null) {
                    posixLib__ = (posixLib__shared);
                } else {
                    posixLib__ = (PosixSupportLibrary) (this.insert((SocketNodesFactory.POSIX_SUPPORT_LIBRARY_.createDispatched(1))));
                    if (posixLib__ == null) {
                        // Null is reserved to mean "not yet created" for shared caches, so a null
                        // from the initializer cannot be stored and is rejected with
                        // IllegalStateException.
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.posixLib == null) {
                    // The store-store fence makes the inserted child's writes visible before the
                    // field is, so a reader in execute that sees a non-null field sees a complete
                    // node. The null test above keeps an existing child from being overwritten.
                    VarHandle.storeStoreFence();
                    this.posixLib = posixLib__;
                }
                PosixSupportLibrary.UniversalSockAddrLibrary sockAddrLib__;
                PosixSupportLibrary.UniversalSockAddrLibrary sockAddrLib__shared = this.sockAddrLib;
                if (sockAddrLib__shared != null) {
                    sockAddrLib__ = (sockAddrLib__shared);
                } else {
                    sockAddrLib__ = (PosixSupportLibrary.UniversalSockAddrLibrary) (this.insert((SocketNodesFactory.UNIVERSAL_SOCK_ADDR_LIBRARY_.createDispatched(1))));
                    if (sockAddrLib__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.sockAddrLib == null) {
                    VarHandle.storeStoreFence();
                    this.sockAddrLib = sockAddrLib__;
                }
                SocketNodes.IdnaFromStringOrBytesConverterNode idnaConverter__;
                SocketNodes.IdnaFromStringOrBytesConverterNode idnaConverter__shared = this.idnaConverter;
                if (idnaConverter__shared != null) {
                    idnaConverter__ = (idnaConverter__shared);
                } else {
                    // Converter child created without arguments through its own create(), shared
                    // with inet6.
                    idnaConverter__ = (SocketNodes.IdnaFromStringOrBytesConverterNode) (this.insert((SocketNodes.IdnaFromStringOrBytesConverterNode.create())));
                    if (idnaConverter__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.idnaConverter == null) {
                    VarHandle.storeStoreFence();
                    this.idnaConverter = idnaConverter__;
                }
                SocketNodes.SetIpAddrNode setIpAddr__;
                SocketNodes.SetIpAddrNode setIpAddr__shared = this.setIpAddr;
                if (setIpAddr__shared != null) {
                    setIpAddr__ = (setIpAddr__shared);
                } else {
                    // SetIpAddrNode child shared by inet and inet6, created through
                    // SetIpAddrNodeGen in this file.
                    setIpAddr__ = (SocketNodes.SetIpAddrNode) (this.insert((SetIpAddrNodeGen.create())));
                    if (setIpAddr__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.setIpAddr == null) {
                    VarHandle.storeStoreFence();
                    this.setIpAddr = setIpAddr__;
                }
                // The bit is set only after all four children are stored, so this thread never
                // exposes 0b1 with a child still missing.
                this.state_0_ = state_0 = state_0 | 0b1;
                // doInet gets the shared static helpers together with this node as their target,
                // plus the four cached children.
                return SocketNodes.GetSockAddrArgNode.doInet(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, posixLib__, sockAddrLib__, INLINED_GET_OBJECT_ARRAY, INLINED_AS_INT, idnaConverter__, INLINED_ERROR_PROFILE, setIpAddr__, INLINED_RAISE_NODE);
            }
            Node inliningTarget1__ = null;
            // Same steps as the inet branch with the same four shared fields. A node that has
            // already served an inet socket reuses every child and only adds bit 0b10.
            if (SocketNodes.GetSockAddrArgNode.isInet6(arg0Value)) {
                inliningTarget1__ = this;
                PosixSupportLibrary posixLib1__;
                PosixSupportLibrary posixLib1__shared = this.posixLib;
                if (posixLib1__shared != null) {
                    posixLib1__ = (posixLib1__shared);
                } else {
                    posixLib1__ = (PosixSupportLibrary) (this.insert((SocketNodesFactory.POSIX_SUPPORT_LIBRARY_.createDispatched(1))));
                    if (posixLib1__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.posixLib == null) {
                    VarHandle.storeStoreFence();
                    this.posixLib = posixLib1__;
                }
                PosixSupportLibrary.UniversalSockAddrLibrary sockAddrLib1__;
                PosixSupportLibrary.UniversalSockAddrLibrary sockAddrLib1__shared = this.sockAddrLib;
                if (sockAddrLib1__shared != null) {
                    sockAddrLib1__ = (sockAddrLib1__shared);
                } else {
                    sockAddrLib1__ = (PosixSupportLibrary.UniversalSockAddrLibrary) (this.insert((SocketNodesFactory.UNIVERSAL_SOCK_ADDR_LIBRARY_.createDispatched(1))));
                    if (sockAddrLib1__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.sockAddrLib == null) {
                    VarHandle.storeStoreFence();
                    this.sockAddrLib = sockAddrLib1__;
                }
                SocketNodes.IdnaFromStringOrBytesConverterNode idnaConverter1__;
                SocketNodes.IdnaFromStringOrBytesConverterNode idnaConverter1__shared = this.idnaConverter;
                if (idnaConverter1__shared != null) {
                    idnaConverter1__ = (idnaConverter1__shared);
                } else {
                    idnaConverter1__ = (SocketNodes.IdnaFromStringOrBytesConverterNode) (this.insert((SocketNodes.IdnaFromStringOrBytesConverterNode.create())));
                    if (idnaConverter1__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.idnaConverter == null) {
                    VarHandle.storeStoreFence();
                    this.idnaConverter = idnaConverter1__;
                }
                SocketNodes.SetIpAddrNode setIpAddr1__;
                SocketNodes.SetIpAddrNode setIpAddr1__shared = this.setIpAddr;
                if (setIpAddr1__shared != null) {
                    setIpAddr1__ = (setIpAddr1__shared);
                } else {
                    setIpAddr1__ = (SocketNodes.SetIpAddrNode) (this.insert((SetIpAddrNodeGen.create())));
                    if (setIpAddr1__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.setIpAddr == null) {
                    VarHandle.storeStoreFence();
                    this.setIpAddr = setIpAddr1__;
                }
                // ORs in 0b10 while keeping any earlier bits, so for example 0b1 becomes 0b11.
                this.state_0_ = state_0 = state_0 | 0b10;
                return SocketNodes.GetSockAddrArgNode.doInet6(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget1__, posixLib1__, sockAddrLib1__, INLINED_GET_OBJECT_ARRAY, INLINED_AS_INT, idnaConverter1__, INLINED_ERROR_PROFILE, setIpAddr1__, INLINED_RAISE_NODE);
            }
            Node inliningTarget2__ = null;
            if (SocketNodes.GetSockAddrArgNode.isUnix(arg0Value)) {
                // A fresh UnixData is inserted under this node and its own children are inserted
                // under it, keeping all Unix-only state in one object that is published last.
                UnixData s2_ = (UnixData) (this.insert((new UnixData())));
                inliningTarget2__ = s2_;
                // Indirect-call data created for the UnixData node, the same node later passed as
                // inliningTarget to doUnix.
                IndirectCallData indirectCallData__ = IndirectCallData.createFor(s2_);
                // Objects.requireNonNull turns a null cache value into a NullPointerException with
                // this message instead of storing it.
                Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s2_.indirectCallData_ = indirectCallData__;
                // String nodes created per UnixData. Unlike posixLib they are not shared with the
                // other specializations.
                TruffleString.SwitchEncodingNode switchEncodingNode__ = (TruffleString.SwitchEncodingNode) s2_.insert((TruffleString.SwitchEncodingNode.create()));
                Objects.requireNonNull(switchEncodingNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s2_.switchEncodingNode_ = switchEncodingNode__;
                TruffleString.CopyToByteArrayNode copyToByteArrayNode__ = (TruffleString.CopyToByteArrayNode) s2_.insert((TruffleString.CopyToByteArrayNode.create()));
                Objects.requireNonNull(copyToByteArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s2_.copyToByteArrayNode_ = copyToByteArrayNode__;
                // Buffer acquire and access libraries, each dispatched with limit 1 and used only
                // by the Unix path.
                PythonBufferAcquireLibrary bufferAcquireLib__ = (PythonBufferAcquireLibrary) s2_.insert((SocketNodesFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.createDispatched(1)));
                Objects.requireNonNull(bufferAcquireLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s2_.bufferAcquireLib_ = bufferAcquireLib__;
                PythonBufferAccessLibrary bufferLib__ = (PythonBufferAccessLibrary) s2_.insert((SocketNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1)));
                Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s2_.bufferLib_ = bufferLib__;
                PosixSupportLibrary posixLib__;
                // posixLib is shared with inet and inet6, so an existing one is reused. A new one
                // is inserted under UnixData but still stored in this node's field, where later
                // inet or inet6 specializations find it.
                PosixSupportLibrary posixLib__shared = this.posixLib;
                if (posixLib__shared != null) {
                    posixLib__ = (posixLib__shared);
                } else {
                    posixLib__ = (PosixSupportLibrary) (s2_.insert((SocketNodesFactory.POSIX_SUPPORT_LIBRARY_.createDispatched(1))));
                    if (posixLib__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.posixLib == null) {
                    this.posixLib = posixLib__;
                }
                // One fence covers the posixLib store and every UnixData field before unix_cache
                // publishes the holder. Bit 0b100 is set only after that.
                VarHandle.storeStoreFence();
                this.unix_cache = s2_;
                this.state_0_ = state_0 = state_0 | 0b100;
                return SocketNodes.GetSockAddrArgNode.doUnix(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget2__, indirectCallData__, INLINED_UNIX_UNICODE_CHECK_NODE_, INLINED_UNIX_TO_TRUFFLE_STRING_NODE_, switchEncodingNode__, copyToByteArrayNode__, bufferAcquireLib__, bufferLib__, posixLib__, INLINED_UNIX_RAISE_NODE_);
            }
            if (!(SocketNodes.GetSockAddrArgNode.isInet(arg0Value)) && !(SocketNodes.GetSockAddrArgNode.isInet6(arg0Value)) && !(SocketNodes.GetSockAddrArgNode.isUnix(arg0Value))) {
                // The raise node for the catch-all is created on first use and published behind a
                // fence before bit 0b1000 is set.
                PRaiseNode raiseNode__ = (PRaiseNode) (this.insert(PRaiseNode.create()));
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.getSockAddr_raiseNode_ = raiseNode__;
                this.state_0_ = state_0 = state_0 | 0b1000;
                return SocketNodes.GetSockAddrArgNode.getSockAddr(frameValue, arg0Value, arg1Value, arg2Value, raiseNode__);
            }
            // Reachable only if the guard methods give different answers between the checks above
            // and this final test. Otherwise this condition is exactly the complement of the three
            // family guards.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
        }

        @NeverDefault
        public static SocketNodes.GetSockAddrArgNode create() {
            return new GetSockAddrArgNodeGen();
        }

        @GeneratedBy(SocketNodes.GetSockAddrArgNode.class)
        @DenyReplace
        private static final class UnixData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Bits 0-3 serve the unicode check, 4-11 the string cast and 12 the raise node; no
             * specialization bits live here.
             */
            @CompilationFinal @UnsafeAccessedField private int unix_state_0_;
            @CompilationFinal IndirectCallData indirectCallData_;
            @Child @UnsafeAccessedField private Node unix_unicodeCheckNode__field1_;
            @Child @UnsafeAccessedField private Node unix_toTruffleStringNode__field1_;
            @Child @UnsafeAccessedField private Node unix_toTruffleStringNode__field2_;
            @Child TruffleString.SwitchEncodingNode switchEncodingNode_;
            @Child TruffleString.CopyToByteArrayNode copyToByteArrayNode_;
            @Child PythonBufferAcquireLibrary bufferAcquireLib_;
            @Child PythonBufferAccessLibrary bufferLib_;
            @Child @UnsafeAccessedField private Node unix_raiseNode__field1_;

            UnixData() {
            }

            /**
             * Supplies the updaters in the enclosing class with a lookup that can reach this
             * class's private fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }
    }

    /**
     * Factory to create {@link SocketNodes.SetIpAddrNode}.
     */
    @GeneratedBy(SocketNodes.SetIpAddrNode.class)
    public static final class SetIpAddrNodeGen extends SocketNodes.SetIpAddrNode {

        /**
         * Bit 0 of state_0_ marks the single specialization active. Bits 1-2 hold the inlined
         * InetPtoN cache's state, bit 3 the construct-and-raise node's and bit 4 the raise node's.
         */
        private static final InlineSupport.StateField STATE_0_SetIpAddrNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Shared InetPtoN cache instance. Its entry list lives in inetPtoNCachedPNode__field1_ of
         * each SetIpAddrNodeGen, so every node keeps its own cache despite the shared helper.
         */
        private static final SocketNodes.SetIpAddrNode.InetPtoNCachedPNode INLINED_INET_PTO_N_CACHED_P_NODE_ = InetPtoNCachedPNodeGen.inline(
                        InlineSupport.InlineTarget.create(SocketNodes.SetIpAddrNode.InetPtoNCachedPNode.class,
                                        STATE_0_SetIpAddrNode_UPDATER.subUpdater(1, 2),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "inetPtoNCachedPNode__field1_", Object.class)));
        private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(
                        InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class,
                                        STATE_0_SetIpAddrNode_UPDATER.subUpdater(3, 1),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(
                        InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                                        STATE_0_SetIpAddrNode_UPDATER.subUpdater(4, 1),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child private PosixSupportLibrary posixLib_;
        /**
         * Cursor library child, dispatched with limit 1 and created together with posixLib_.
         */
        @Child private PosixSupportLibrary.AddrInfoCursorLibrary addrInfoLib_;
        @CompilationFinal @UnsafeAccessedField private Object inetPtoNCachedPNode__field1_;
        @Child @UnsafeAccessedField private Node constructAndRaiseNode__field1_;
        /**
         * Child GilNode passed into setipaddr with the other children.
         */
        @Child private GilNode gil_;
        @Child @UnsafeAccessedField private Node raiseNode__field1_;

        private SetIpAddrNodeGen() {
        }

        /**
         * There is only one specialization. Once bit 0 is set and all three children exist, every
         * call goes straight to setipaddr; otherwise the slow path builds them.
         */
        @Override
        public PosixSupportLibrary.UniversalSockAddr execute(VirtualFrame frameValue, byte[] arg0Value, int arg1Value) {
            int state_0 = state_0_;
            // Testing only bit 0 keeps the helper bits 1-4 from making an unspecialized node look
            // active.
            if ((state_0 & 0b1) != 0 /* is-active */) {
                PosixSupportLibrary posixLib__ = this.posixLib_;
                if (posixLib__ != null) {
                    PosixSupportLibrary.AddrInfoCursorLibrary addrInfoLib__ = this.addrInfoLib_;
                    if (addrInfoLib__ != null) {
                        GilNode gil__ = this.gil_;
                        if (gil__ != null) {
                            Node inliningTarget__ = this;
                            return SocketNodes.SetIpAddrNode.setipaddr(frameValue, arg0Value, arg1Value, inliningTarget__, posixLib__, addrInfoLib__, INLINED_INET_PTO_N_CACHED_P_NODE_, INLINED_CONSTRUCT_AND_RAISE_NODE_, gil__, INLINED_RAISE_NODE_);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value, arg1Value);
        }

        /**
         * Creates posixLib_, addrInfoLib_ and gil_ without checking for existing ones, publishes
         * each behind its own fence, then sets bit 0 and runs setipaddr. A repeated run creates
         * fresh children and overwrites the fields.
         */
        private PosixSupportLibrary.UniversalSockAddr executeAndSpecialize(VirtualFrame frameValue, byte[] arg0Value, int arg1Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            PosixSupportLibrary posixLib__ = (PosixSupportLibrary) (this.insert((SocketNodesFactory.POSIX_SUPPORT_LIBRARY_.createDispatched(1))));
            Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.posixLib_ = posixLib__;
            PosixSupportLibrary.AddrInfoCursorLibrary addrInfoLib__ = (PosixSupportLibrary.AddrInfoCursorLibrary) (this.insert((SocketNodesFactory.ADDR_INFO_CURSOR_LIBRARY_.createDispatched(1))));
            Objects.requireNonNull(addrInfoLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.addrInfoLib_ = addrInfoLib__;
            GilNode gil__ = (GilNode) (this.insert((GilNode.create())));
            Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.gil_ = gil__;
            this.state_0_ = state_0 = state_0 | 0b1 /* add-active */;
            return SocketNodes.SetIpAddrNode.setipaddr(frameValue, arg0Value, arg1Value, inliningTarget__, posixLib__, addrInfoLib__, INLINED_INET_PTO_N_CACHED_P_NODE_, INLINED_CONSTRUCT_AND_RAISE_NODE_, gil__, INLINED_RAISE_NODE_);
        }

        @NeverDefault
        public static SocketNodes.SetIpAddrNode create() {
            return new SetIpAddrNodeGen();
        }

        @GeneratedBy(SocketNodes.SetIpAddrNode.InetPtoNCachedPNode.class)
        static final class InetPtoNCachedPNodeGen {

            /**
             * Requires a 2-bit state range and one Object reference from the host node.
             * SetIpAddrNodeGen supplies bits 1-2 of its state_0_ and inetPtoNCachedPNode__field1_.
             */
            @NeverDefault
            public static SocketNodes.SetIpAddrNode.InetPtoNCachedPNode inline(@RequiredField(bits = 2, value = StateField.class) @RequiredField(type = Object.class, value = ReferenceField.class) InlineTarget target) {
                return new Inlined(target);
            }

            /**
             * Holds only the two field handles, so a single instance can serve many host nodes,
             * with all per-node data read through inliningTarget. UnadoptableNode keeps it out of
             * any node tree.
             */
            @GeneratedBy(SocketNodes.SetIpAddrNode.InetPtoNCachedPNode.class)
            @DenyReplace
            private static final class Inlined extends SocketNodes.SetIpAddrNode.InetPtoNCachedPNode implements UnadoptableNode {

                /**
                 * Local state bits: 0b1 means cached entries are in use and 0b10 means every call
                 * runs doParse. After the switch in executeAndSpecialize bit 0b1 is cleared, so
                 * the two are never set together.
                 */
                private final StateField state_0_;
                /**
                 * Head of a linked list of CachedData, newest first, with at most three entries.
                 */
                private final ReferenceField<CachedData> cached_cache;

                private Inlined(InlineTarget target) {
                    assert target.getTargetClass().isAssignableFrom(SocketNodes.SetIpAddrNode.InetPtoNCachedPNode.class);
                    this.state_0_ = target.getState(0, 2);
                    this.cached_cache = target.getReference(1, CachedData.class);
                }

                @Override
                @ExplodeLoop
                byte[] execute(Node inliningTarget, PosixSupportLibrary posixLib, Object sockaddr, int family, byte[] string) {
                    int state_0 = state_0_.get(inliningTarget);
                    // The state field is only these 2 bits wide, so any nonzero value means some
                    // mode is active.
                    if (state_0 != 0) {
                        if ((state_0 & 0b1) != 0) {
                            for (CachedData s0_ = this.cached_cache.get(inliningTarget); s0_ != null; s0_ = s0_.next_) {
                                // A hit needs the same family and equal bytes by Arrays.equals,
                                // not the same array. An equal string in a new array still finds
                                // the entry.
                                if (family == s0_.cachedFamily_ && Arrays.equals(string, s0_.cachedString_)) {
                                    // cached receives the stored key and result along with the
                                    // live arguments.
                                    return SocketNodes.SetIpAddrNode.InetPtoNCachedPNode.cached(posixLib, sockaddr, family, string, s0_.cachedFamily_, s0_.cachedString_, s0_.cachedResult_);
                                }
                            }
                        }
                        // Generic mode: with 0b10 set, each call parses afresh and no list is
                        // kept.
                        if ((state_0 & 0b10) != 0) {
                            return SocketNodes.SetIpAddrNode.InetPtoNCachedPNode.doParse(posixLib, sockaddr, family, string);
                        }
                    }
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(inliningTarget, posixLib, sockaddr, family, string);
                }

                /**
                 * Slow path. While generic mode is off, it scans for a matching entry and counts
                 * the list length. With fewer than three entries it prepends a new entry whose
                 * result doParse computes once, then answers through cached. A fourth distinct key
                 * drops the list and switches to doParse permanently.
                 */
                private byte[] executeAndSpecialize(Node inliningTarget, PosixSupportLibrary posixLib, Object sockaddr, int family, byte[] string) {
                    int state_0 = state_0_.get(inliningTarget);
                    if ((state_0 & 0b10) == 0) {
                        // Retry loop for the compare-and-set below. If another thread replaced the
                        // head meanwhile, the scan restarts on the newer list.
                        while (true) {
                            int count0_ = 0;
                            // getVolatile reads the latest published head, which is also the value
                            // compareAndSet expects to replace.
                            CachedData s0_ = this.cached_cache.getVolatile(inliningTarget);
                            CachedData s0_original = s0_;
                            while (s0_ != null) {
                                if (family == s0_.cachedFamily_ && Arrays.equals(string, s0_.cachedString_)) {
                                    break;
                                }
                                s0_ = s0_.next_;
                                count0_++;
                            }
                            if (s0_ == null) {
                                byte[] cachedString__ = (byte[]) (string);
                                if (Arrays.equals(string, cachedString__)) {
                                    // Limit of three: with keys A, B and C cached, a call with D
                                    // leaves count0_ = 3, creates nothing and keeps s0_ null, so
                                    // the loop breaks and the generic switch below runs.
                                    if (count0_ < (3)) {
                                        // The new entry links to the head that was read, so
                                        // entries are prepended and published lists are never
                                        // changed in place.
                                        s0_ = new CachedData(s0_original);
                                        s0_.cachedFamily_ = family;
                                        s0_.cachedString_ = cachedString__;
                                        // The parse runs once at specialization time and its
                                        // result is stored, so later hits with this key skip
                                        // parsing.
                                        s0_.cachedResult_ = SocketNodes.SetIpAddrNode.InetPtoNCachedPNode.doParse(posixLib, sockaddr, family, string);
                                        // If the head changed since it was read, this entry is
                                        // discarded and the loop rescans; its parse may then be
                                        // repeated.
                                        if (!this.cached_cache.compareAndSet(inliningTarget, s0_original, s0_)) {
                                            continue;
                                        }
                                        // Bit 0b1 is set only after the entry is linked in, so the
                                        // fast path never scans a list while that bit is clear.
                                        state_0 = state_0 | 0b1;
                                        state_0_.set(inliningTarget, state_0);
                                    }
                                }
                            }
                            if (s0_ != null) {
                                return SocketNodes.SetIpAddrNode.InetPtoNCachedPNode.cached(posixLib, sockaddr, family, string, s0_.cachedFamily_, s0_.cachedString_, s0_.cachedResult_);
                            }
                            break;
                        }
                    }
                    // Switch to generic mode. The list is dropped so its entries can be collected,
                    // bit 0b1 is cleared with 0xfffffffe and bit 0b10 set. Because the caching
                    // branch runs only while 0b10 is clear, the switch cannot be undone.
                    this.cached_cache.set(inliningTarget, null);
                    state_0 = state_0 & 0xfffffffe;
                    state_0 = state_0 | 0b10;
                    state_0_.set(inliningTarget, state_0);
                    return SocketNodes.SetIpAddrNode.InetPtoNCachedPNode.doParse(posixLib, sockaddr, family, string);
                }

            }

            /**
             * One cache entry. It is not a Node, so it is held through the Object reference field
             * instead of being adopted.
             */
            @GeneratedBy(SocketNodes.SetIpAddrNode.InetPtoNCachedPNode.class)
            @DenyReplace
            private static final class CachedData implements DSLSupport.SpecializationDataNode {

                /**
                 * Final link to the older entries; only the head reference ever changes.
                 */
                @CompilationFinal final CachedData next_;
                @CompilationFinal int cachedFamily_;
                /**
                 * dimensions = 1 makes the array elements, not just the reference, constants in
                 * compiled code, so byte comparisons against the key can fold.
                 */
                @CompilationFinal(dimensions = 1) byte[] cachedString_;
                @CompilationFinal(dimensions = 1) byte[] cachedResult_;

                CachedData(CachedData next) {
                    this.next_ = next;
                }

            }
        }
    }

    /**
     * Factory to create {@link SocketNodes.MakeSockAddrNode}.
     */
    @GeneratedBy(SocketNodes.MakeSockAddrNode.class)
    public static final class MakeSockAddrNodeGen {

        /**
         * Updaters over the state fields inside the two data classes. In each data node, bit 0
         * serves its construct-and-raise helper and bit 1 its raise helper.
         */
        private static final InlineSupport.StateField MAKE_SOCK_ADDR0__MAKE_SOCK_ADDR_NODE_MAKE_SOCK_ADDR0_STATE_0_UPDATER = InlineSupport.StateField.create(MakeSockAddr0Data.lookup_(), "makeSockAddr0_state_0_");
        private static final InlineSupport.StateField MAKE_SOCK_ADDR1__MAKE_SOCK_ADDR_NODE_MAKE_SOCK_ADDR1_STATE_0_UPDATER = InlineSupport.StateField.create(MakeSockAddr1Data.lookup_(), "makeSockAddr1_state_0_");

        /**
         * Requires a 2-bit state range plus two Node references from the host. The state holds the
         * specialization bits and the references hold the MakeSockAddr0Data and MakeSockAddr1Data
         * nodes.
         */
        @NeverDefault
        public static SocketNodes.MakeSockAddrNode inline(@RequiredField(bits = 2, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Shared instance whose raise helpers are bound to fields inside the data nodes. Each data
         * node is therefore passed to makeSockAddr as the node those helpers work on.
         */
        @GeneratedBy(SocketNodes.MakeSockAddrNode.class)
        @DenyReplace
        private static final class Inlined extends SocketNodes.MakeSockAddrNode implements UnadoptableNode {

            /**
             * Bit 0b1 selects the cached-library variant and 0b10 the uncached one. Moving to 0b10
             * clears 0b1 and drops its data node.
             */
            private final StateField state_0_;
            private final ReferenceField<MakeSockAddr0Data> makeSockAddr0_cache;
            private final ReferenceField<MakeSockAddr1Data> makeSockAddr1_cache;
            private final PConstructAndRaiseNode.Lazy makeSockAddr0_constructAndRaiseNode_;
            private final PRaiseNode.Lazy makeSockAddr0_raiseNode_;
            private final PConstructAndRaiseNode.Lazy makeSockAddr1_constructAndRaiseNode_;
            private final PRaiseNode.Lazy makeSockAddr1_raiseNode_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(SocketNodes.MakeSockAddrNode.class);
                // The first two bits and the first two references of the target, matching the
                // required fields declared on inline.
                this.state_0_ = target.getState(0, 2);
                this.makeSockAddr0_cache = target.getReference(1, MakeSockAddr0Data.class);
                this.makeSockAddr1_cache = target.getReference(2, MakeSockAddr1Data.class);
                // The raise helpers are built once per Inlined instance on updaters over data-node
                // fields, so their state moves with whichever data node is passed in.
                this.makeSockAddr0_constructAndRaiseNode_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(
                                InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class,
                                                MAKE_SOCK_ADDR0__MAKE_SOCK_ADDR_NODE_MAKE_SOCK_ADDR0_STATE_0_UPDATER.subUpdater(0, 1),
                                                InlineSupport.ReferenceField.create(MakeSockAddr0Data.lookup_(), "makeSockAddr0_constructAndRaiseNode__field1_", Node.class)));
                this.makeSockAddr0_raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(
                                InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                                                MAKE_SOCK_ADDR0__MAKE_SOCK_ADDR_NODE_MAKE_SOCK_ADDR0_STATE_0_UPDATER.subUpdater(1, 1),
                                                InlineSupport.ReferenceField.create(MakeSockAddr0Data.lookup_(), "makeSockAddr0_raiseNode__field1_", Node.class)));
                this.makeSockAddr1_constructAndRaiseNode_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(
                                InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class,
                                                MAKE_SOCK_ADDR1__MAKE_SOCK_ADDR_NODE_MAKE_SOCK_ADDR1_STATE_0_UPDATER.subUpdater(0, 1),
                                                InlineSupport.ReferenceField.create(MakeSockAddr1Data.lookup_(), "makeSockAddr1_constructAndRaiseNode__field1_", Node.class)));
                this.makeSockAddr1_raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(
                                InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                                                MAKE_SOCK_ADDR1__MAKE_SOCK_ADDR_NODE_MAKE_SOCK_ADDR1_STATE_0_UPDATER.subUpdater(1, 1),
                                                InlineSupport.ReferenceField.create(MakeSockAddr1Data.lookup_(), "makeSockAddr1_raiseNode__field1_", Node.class)));
            }

            /**
             * Fast path. The cached variant serves only addresses its library accepts, while the
             * uncached variant serves any address.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Node inliningTarget, PosixSupportLibrary.UniversalSockAddr addr) {
                int state_0 = state_0_.get(inliningTarget);
                // The state view is exactly 2 bits wide, so nonzero means some variant is active.
                if (state_0 != 0) {
                    if ((state_0 & 0b1) != 0) {
                        MakeSockAddr0Data s0_ = this.makeSockAddr0_cache.get(inliningTarget);
                        if (s0_ != null) {
                            // accepts checks that the library built for the first address also
                            // handles this one. If not, the call falls to the slow path, which
                            // swaps in the uncached variant.
                            if (s0_.addrLib_.accepts(addr)) {
                                return SocketNodes.MakeSockAddrNode.makeSockAddr(frameValue, s0_, addr, s0_.posixLib_, s0_.addrLib_, s0_.factory_, makeSockAddr0_constructAndRaiseNode_, s0_.fromJavaStringNode_, s0_.fromByteArrayNode_, s0_.switchEncodingNode_, makeSockAddr0_raiseNode_);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0) {
                        MakeSockAddr1Data s1_ = this.makeSockAddr1_cache.get(inliningTarget);
                        if (s1_ != null) {
                            // While the uncached library runs, the encapsulating node is set to
                            // inliningTarget so calls made without a cached node still have a node
                            // to report. The previous value is restored in finally even when
                            // makeSockAddr throws.
                            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                            Node encapsulatingNode_ = encapsulating_.set(inliningTarget);
                            try {
                                // The uncached library is fetched on every call rather than stored
                                // in MakeSockAddr1Data.
                                PosixSupportLibrary.UniversalSockAddrLibrary addrLib__ = SocketNodesFactory.UNIVERSAL_SOCK_ADDR_LIBRARY_.getUncached();
                                return SocketNodes.MakeSockAddrNode.makeSockAddr(frameValue, s1_, addr, s1_.posixLib_, addrLib__, s1_.factory_, makeSockAddr1_constructAndRaiseNode_, s1_.fromJavaStringNode_, s1_.fromByteArrayNode_, s1_.switchEncodingNode_, makeSockAddr1_raiseNode_);
                            } finally {
                                encapsulating_.set(encapsulatingNode_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, inliningTarget, addr);
            }

            /**
             * Slow path with at most one cached entry. The first address gets a MakeSockAddr0Data
             * holding a library created for that address. A later address it does not accept sets
             * count0_ to 1, which blocks a second entry and falls through to the uncached variant,
             * which then replaces the cache for good.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, PosixSupportLibrary.UniversalSockAddr addr) {
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 0b10) == 0) {
                    while (true) {
                        int count0_ = 0;
                        MakeSockAddr0Data s0_ = this.makeSockAddr0_cache.getVolatile(inliningTarget);
                        MakeSockAddr0Data s0_original = s0_;
                        if (s0_ != null) {
                            // A rejected address is counted as one existing entry, so the limit of
                            // 1 is reached and no replacement cached entry is made.
                            if (!s0_.addrLib_.accepts(addr)) {
                                s0_ = null;
                                count0_ = 1;
                            }
                        }
                        if (s0_ == null) {
                            if (count0_ < (1)) {
                                // The data node is inserted under inliningTarget so it and its
                                // children are adopted into the host's tree.
                                s0_ = (MakeSockAddr0Data) (inliningTarget.insert((new MakeSockAddr0Data())));
                                PosixSupportLibrary posixLib__ = (PosixSupportLibrary) s0_.insert((SocketNodesFactory.POSIX_SUPPORT_LIBRARY_.createDispatched(1)));
                                Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.posixLib_ = posixLib__;
                                // create(addr) builds a library specialized for this first
                                // address, unlike the dispatched libraries elsewhere in this file.
                                PosixSupportLibrary.UniversalSockAddrLibrary addrLib__ = (PosixSupportLibrary.UniversalSockAddrLibrary) s0_.insert((SocketNodesFactory.UNIVERSAL_SOCK_ADDR_LIBRARY_.create(addr)));
                                Objects.requireNonNull(addrLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.addrLib_ = addrLib__;
                                PythonObjectFactory factory__ = (PythonObjectFactory) s0_.insert((PythonObjectFactory.create()));
                                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.factory_ = factory__;
                                TruffleString.FromJavaStringNode fromJavaStringNode__ = (TruffleString.FromJavaStringNode) s0_.insert((TruffleString.FromJavaStringNode.create()));
                                Objects.requireNonNull(fromJavaStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.fromJavaStringNode_ = fromJavaStringNode__;
                                TruffleString.FromByteArrayNode fromByteArrayNode__ = (TruffleString.FromByteArrayNode) s0_.insert((TruffleString.FromByteArrayNode.create()));
                                Objects.requireNonNull(fromByteArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.fromByteArrayNode_ = fromByteArrayNode__;
                                TruffleString.SwitchEncodingNode switchEncodingNode__ = (TruffleString.SwitchEncodingNode) s0_.insert((TruffleString.SwitchEncodingNode.create()));
                                Objects.requireNonNull(switchEncodingNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.switchEncodingNode_ = switchEncodingNode__;
                                // The data node is published only if the slot still holds what was
                                // read. On conflict the loop retries, and the other thread's node
                                // is then checked with accepts.
                                if (!this.makeSockAddr0_cache.compareAndSet(inliningTarget, s0_original, s0_)) {
                                    continue;
                                }
                                // Bit 0b1 is set only after the data node is in place, so the fast
                                // path finds it when the bit is seen.
                                state_0 = state_0 | 0b1;
                                state_0_.set(inliningTarget, state_0);
                            }
                        }
                        if (s0_ != null) {
                            return SocketNodes.MakeSockAddrNode.makeSockAddr(frameValue, s0_, addr, s0_.posixLib_, s0_.addrLib_, s0_.factory_, makeSockAddr0_constructAndRaiseNode_, s0_.fromJavaStringNode_, s0_.fromByteArrayNode_, s0_.switchEncodingNode_, makeSockAddr0_raiseNode_);
                        }
                        break;
                    }
                }
                PosixSupportLibrary.UniversalSockAddrLibrary addrLib__;
                addrLib__ = null;
                // The encapsulating node is set before anything is created, because the uncached
                // library obtained here runs inside the same try block and is reset in finally.
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node encapsulatingNode_ = encapsulating_.set(inliningTarget);
                try {
                    MakeSockAddr1Data s1_ = (MakeSockAddr1Data) (inliningTarget.insert((new MakeSockAddr1Data())));
                    PosixSupportLibrary posixLib__ = (PosixSupportLibrary) s1_.insert((SocketNodesFactory.POSIX_SUPPORT_LIBRARY_.createDispatched(1)));
                    Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s1_.posixLib_ = posixLib__;
                    // The uncached library is not stored; only the dispatched POSIX library and
                    // the string nodes are cached in MakeSockAddr1Data.
                    addrLib__ = SocketNodesFactory.UNIVERSAL_SOCK_ADDR_LIBRARY_.getUncached();
                    PythonObjectFactory factory__ = (PythonObjectFactory) s1_.insert((PythonObjectFactory.create()));
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s1_.factory_ = factory__;
                    TruffleString.FromJavaStringNode fromJavaStringNode__ = (TruffleString.FromJavaStringNode) s1_.insert((TruffleString.FromJavaStringNode.create()));
                    Objects.requireNonNull(fromJavaStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s1_.fromJavaStringNode_ = fromJavaStringNode__;
                    TruffleString.FromByteArrayNode fromByteArrayNode__ = (TruffleString.FromByteArrayNode) s1_.insert((TruffleString.FromByteArrayNode.create()));
                    Objects.requireNonNull(fromByteArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s1_.fromByteArrayNode_ = fromByteArrayNode__;
                    TruffleString.SwitchEncodingNode switchEncodingNode__ = (TruffleString.SwitchEncodingNode) s1_.insert((TruffleString.SwitchEncodingNode.create()));
                    Objects.requireNonNull(switchEncodingNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s1_.switchEncodingNode_ = switchEncodingNode__;
                    // After the fence, the uncached data is published before the cached one is
                    // cleared, then the state changes from 0b1 to 0b10.
                    VarHandle.storeStoreFence();
                    this.makeSockAddr1_cache.set(inliningTarget, s1_);
                    this.makeSockAddr0_cache.set(inliningTarget, null);
                    // 0xfffffffe clears only bit 0, so state 0b1 becomes 0b0 and then 0b10 after
                    // the OR.
                    state_0 = state_0 & 0xfffffffe;
                    state_0 = state_0 | 0b10;
                    state_0_.set(inliningTarget, state_0);
                    return SocketNodes.MakeSockAddrNode.makeSockAddr(frameValue, s1_, addr, posixLib__, addrLib__, factory__, makeSockAddr1_constructAndRaiseNode_, fromJavaStringNode__, fromByteArrayNode__, switchEncodingNode__, makeSockAddr1_raiseNode_);
                } finally {
                    encapsulating_.set(encapsulatingNode_);
                }
            }

        }

        /**
         * Cached children for the library-specific variant, including that library in addrLib_.
         * Bits 0-1 of its state word belong to the two raise helpers.
         */
        @GeneratedBy(SocketNodes.MakeSockAddrNode.class)
        @DenyReplace
        private static final class MakeSockAddr0Data extends Node implements DSLSupport.SpecializationDataNode {

            @CompilationFinal @UnsafeAccessedField private int makeSockAddr0_state_0_;
            @Child PosixSupportLibrary posixLib_;
            @Child PosixSupportLibrary.UniversalSockAddrLibrary addrLib_;
            @Child PythonObjectFactory factory_;
            @Child @UnsafeAccessedField private Node makeSockAddr0_constructAndRaiseNode__field1_;
            @Child TruffleString.FromJavaStringNode fromJavaStringNode_;
            @Child TruffleString.FromByteArrayNode fromByteArrayNode_;
            @Child TruffleString.SwitchEncodingNode switchEncodingNode_;
            @Child @UnsafeAccessedField private Node makeSockAddr0_raiseNode__field1_;

            MakeSockAddr0Data() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Cached children for the uncached variant. It has no library field, since that library is
         * fetched uncached on each call.
         */
        @GeneratedBy(SocketNodes.MakeSockAddrNode.class)
        @DenyReplace
        private static final class MakeSockAddr1Data extends Node implements DSLSupport.SpecializationDataNode {

            @CompilationFinal @UnsafeAccessedField private int makeSockAddr1_state_0_;
            @Child PosixSupportLibrary posixLib_;
            @Child PythonObjectFactory factory_;
            @Child @UnsafeAccessedField private Node makeSockAddr1_constructAndRaiseNode__field1_;
            @Child TruffleString.FromJavaStringNode fromJavaStringNode_;
            @Child TruffleString.FromByteArrayNode fromByteArrayNode_;
            @Child TruffleString.SwitchEncodingNode switchEncodingNode_;
            @Child @UnsafeAccessedField private Node makeSockAddr1_raiseNode__field1_;

            MakeSockAddr1Data() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }
    }

    /**
     * Factory to create {@link SocketNodes.MakeIpAddrNode}.
     */
    @GeneratedBy(SocketNodes.MakeIpAddrNode.class)
    public static final class MakeIpAddrNodeGen {

        /**
         * Same layout as in MakeSockAddrNodeGen: bit 0 of each data node's state for its
         * construct-and-raise helper and bit 1 for its raise helper.
         */
        private static final InlineSupport.StateField MAKE_ADDR0__MAKE_IP_ADDR_NODE_MAKE_ADDR0_STATE_0_UPDATER = InlineSupport.StateField.create(MakeAddr0Data.lookup_(), "makeAddr0_state_0_");
        private static final InlineSupport.StateField MAKE_ADDR1__MAKE_IP_ADDR_NODE_MAKE_ADDR1_STATE_0_UPDATER = InlineSupport.StateField.create(MakeAddr1Data.lookup_(), "makeAddr1_state_0_");

        /**
         * Same host requirements as MakeSockAddrNodeGen.inline: 2 state bits and two Node
         * references for the two data nodes.
         */
        @NeverDefault
        public static SocketNodes.MakeIpAddrNode inline(@RequiredField(bits = 2, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Same two-stage scheme as MakeSockAddrNodeGen: one cached library for the first address
         * kind, then a permanent switch to the uncached library. The only other cached child is a
         * FromJavaStringNode.
         */
        @GeneratedBy(SocketNodes.MakeIpAddrNode.class)
        @DenyReplace
        private static final class Inlined extends SocketNodes.MakeIpAddrNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<MakeAddr0Data> makeAddr0_cache;
            private final ReferenceField<MakeAddr1Data> makeAddr1_cache;
            private final PConstructAndRaiseNode.Lazy makeAddr0_constructAndRaiseNode_;
            private final PRaiseNode.Lazy makeAddr0_raiseNode_;
            private final PConstructAndRaiseNode.Lazy makeAddr1_constructAndRaiseNode_;
            private final PRaiseNode.Lazy makeAddr1_raiseNode_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(SocketNodes.MakeIpAddrNode.class);
                this.state_0_ = target.getState(0, 2);
                this.makeAddr0_cache = target.getReference(1, MakeAddr0Data.class);
                this.makeAddr1_cache = target.getReference(2, MakeAddr1Data.class);
                this.makeAddr0_constructAndRaiseNode_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(
                                InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class,
                                                MAKE_ADDR0__MAKE_IP_ADDR_NODE_MAKE_ADDR0_STATE_0_UPDATER.subUpdater(0, 1),
                                                InlineSupport.ReferenceField.create(MakeAddr0Data.lookup_(), "makeAddr0_constructAndRaiseNode__field1_", Node.class)));
                this.makeAddr0_raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(
                                InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                                                MAKE_ADDR0__MAKE_IP_ADDR_NODE_MAKE_ADDR0_STATE_0_UPDATER.subUpdater(1, 1),
                                                InlineSupport.ReferenceField.create(MakeAddr0Data.lookup_(), "makeAddr0_raiseNode__field1_", Node.class)));
                this.makeAddr1_constructAndRaiseNode_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(
                                InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class,
                                                MAKE_ADDR1__MAKE_IP_ADDR_NODE_MAKE_ADDR1_STATE_0_UPDATER.subUpdater(0, 1),
                                                InlineSupport.ReferenceField.create(MakeAddr1Data.lookup_(), "makeAddr1_constructAndRaiseNode__field1_", Node.class)));
                this.makeAddr1_raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(
                                InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                                                MAKE_ADDR1__MAKE_IP_ADDR_NODE_MAKE_ADDR1_STATE_0_UPDATER.subUpdater(1, 1),
                                                InlineSupport.ReferenceField.create(MakeAddr1Data.lookup_(), "makeAddr1_raiseNode__field1_", Node.class)));
            }

            @Override
            public Object execute(VirtualFrame frameValue, Node inliningTarget, PosixSupportLibrary.UniversalSockAddr addr) {
                int state_0 = state_0_.get(inliningTarget);
                if (state_0 != 0) {
                    if ((state_0 & 0b1) != 0) {
                        MakeAddr0Data s0_ = this.makeAddr0_cache.get(inliningTarget);
                        if (s0_ != null) {
                            // The library built for the first address must accept this one, or the
                            // call goes to the slow path and, from there, to the uncached variant.
                            if (s0_.addrLib_.accepts(addr)) {
                                return SocketNodes.MakeIpAddrNode.makeAddr(frameValue, s0_, addr, s0_.posixLib_, s0_.addrLib_, makeAddr0_constructAndRaiseNode_, s0_.fromJavaStringNode_, makeAddr0_raiseNode_);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0) {
                        MakeAddr1Data s1_ = this.makeAddr1_cache.get(inliningTarget);
                        if (s1_ != null) {
                            // The encapsulating node covers the uncached library calls made inside
                            // makeAddr and is restored afterwards.
                            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                            Node encapsulatingNode_ = encapsulating_.set(inliningTarget);
                            try {
                                PosixSupportLibrary.UniversalSockAddrLibrary addrLib__ = SocketNodesFactory.UNIVERSAL_SOCK_ADDR_LIBRARY_.getUncached();
                                return SocketNodes.MakeIpAddrNode.makeAddr(frameValue, s1_, addr, s1_.posixLib_, addrLib__, makeAddr1_constructAndRaiseNode_, s1_.fromJavaStringNode_, makeAddr1_raiseNode_);
                            } finally {
                                encapsulating_.set(encapsulatingNode_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, inliningTarget, addr);
            }

            /**
             * Slow path, the same as in MakeSockAddrNodeGen: one library-specific entry at most,
             * with a rejected address moving the node permanently to the uncached variant.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, PosixSupportLibrary.UniversalSockAddr addr) {
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 0b10) == 0) {
                    while (true) {
                        int count0_ = 0;
                        MakeAddr0Data s0_ = this.makeAddr0_cache.getVolatile(inliningTarget);
                        MakeAddr0Data s0_original = s0_;
                        if (s0_ != null) {
                            if (!s0_.addrLib_.accepts(addr)) {
                                s0_ = null;
                                count0_ = 1;
                            }
                        }
                        if (s0_ == null) {
                            if (count0_ < (1)) {
                                s0_ = (MakeAddr0Data) (inliningTarget.insert((new MakeAddr0Data())));
                                PosixSupportLibrary posixLib__ = (PosixSupportLibrary) s0_.insert((SocketNodesFactory.POSIX_SUPPORT_LIBRARY_.createDispatched(1)));
                                Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.posixLib_ = posixLib__;
                                // Library created for this exact address; later calls reuse it
                                // only while accepts holds.
                                PosixSupportLibrary.UniversalSockAddrLibrary addrLib__ = (PosixSupportLibrary.UniversalSockAddrLibrary) s0_.insert((SocketNodesFactory.UNIVERSAL_SOCK_ADDR_LIBRARY_.create(addr)));
                                Objects.requireNonNull(addrLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.addrLib_ = addrLib__;
                                TruffleString.FromJavaStringNode fromJavaStringNode__ = (TruffleString.FromJavaStringNode) s0_.insert((TruffleString.FromJavaStringNode.create()));
                                Objects.requireNonNull(fromJavaStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.fromJavaStringNode_ = fromJavaStringNode__;
                                // Publishes only if the slot is unchanged since it was read, and
                                // otherwise retries the loop.
                                if (!this.makeAddr0_cache.compareAndSet(inliningTarget, s0_original, s0_)) {
                                    continue;
                                }
                                state_0 = state_0 | 0b1;
                                state_0_.set(inliningTarget, state_0);
                            }
                        }
                        if (s0_ != null) {
                            return SocketNodes.MakeIpAddrNode.makeAddr(frameValue, s0_, addr, s0_.posixLib_, s0_.addrLib_, makeAddr0_constructAndRaiseNode_, s0_.fromJavaStringNode_, makeAddr0_raiseNode_);
                        }
                        break;
                    }
                }
                PosixSupportLibrary.UniversalSockAddrLibrary addrLib__;
                addrLib__ = null;
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node encapsulatingNode_ = encapsulating_.set(inliningTarget);
                try {
                    MakeAddr1Data s1_ = (MakeAddr1Data) (inliningTarget.insert((new MakeAddr1Data())));
                    PosixSupportLibrary posixLib__ = (PosixSupportLibrary) s1_.insert((SocketNodesFactory.POSIX_SUPPORT_LIBRARY_.createDispatched(1)));
                    Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s1_.posixLib_ = posixLib__;
                    addrLib__ = SocketNodesFactory.UNIVERSAL_SOCK_ADDR_LIBRARY_.getUncached();
                    TruffleString.FromJavaStringNode fromJavaStringNode__ = (TruffleString.FromJavaStringNode) s1_.insert((TruffleString.FromJavaStringNode.create()));
                    Objects.requireNonNull(fromJavaStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s1_.fromJavaStringNode_ = fromJavaStringNode__;
                    // The fence precedes publishing MakeAddr1Data. The cached entry is cleared and
                    // the state moves from 0b1 to 0b10, so the node never returns to the cached
                    // variant.
                    VarHandle.storeStoreFence();
                    this.makeAddr1_cache.set(inliningTarget, s1_);
                    this.makeAddr0_cache.set(inliningTarget, null);
                    state_0 = state_0 & 0xfffffffe;
                    state_0 = state_0 | 0b10;
                    state_0_.set(inliningTarget, state_0);
                    return SocketNodes.MakeIpAddrNode.makeAddr(frameValue, s1_, addr, posixLib__, addrLib__, makeAddr1_constructAndRaiseNode_, fromJavaStringNode__, makeAddr1_raiseNode_);
                } finally {
                    encapsulating_.set(encapsulatingNode_);
                }
            }

        }

        /**
         * Children for the library-specific variant, with state bits 0-1 used by its two raise
         * helpers.
         */
        @GeneratedBy(SocketNodes.MakeIpAddrNode.class)
        @DenyReplace
        private static final class MakeAddr0Data extends Node implements DSLSupport.SpecializationDataNode {

            @CompilationFinal @UnsafeAccessedField private int makeAddr0_state_0_;
            @Child PosixSupportLibrary posixLib_;
            @Child PosixSupportLibrary.UniversalSockAddrLibrary addrLib_;
            @Child @UnsafeAccessedField private Node makeAddr0_constructAndRaiseNode__field1_;
            @Child TruffleString.FromJavaStringNode fromJavaStringNode_;
            @Child @UnsafeAccessedField private Node makeAddr0_raiseNode__field1_;

            MakeAddr0Data() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Children for the uncached variant; the library is not kept here.
         */
        @GeneratedBy(SocketNodes.MakeIpAddrNode.class)
        @DenyReplace
        private static final class MakeAddr1Data extends Node implements DSLSupport.SpecializationDataNode {

            @CompilationFinal @UnsafeAccessedField private int makeAddr1_state_0_;
            @Child PosixSupportLibrary posixLib_;
            @Child @UnsafeAccessedField private Node makeAddr1_constructAndRaiseNode__field1_;
            @Child TruffleString.FromJavaStringNode fromJavaStringNode_;
            @Child @UnsafeAccessedField private Node makeAddr1_raiseNode__field1_;

            MakeAddr1Data() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }
    }

    /**
     * Factory to create {@link SocketNodes.IdnaFromStringOrBytesConverterNode}.
     */
    @GeneratedBy(SocketNodes.IdnaFromStringOrBytesConverterNode.class)
    public static final class IdnaFromStringOrBytesConverterNodeGen extends SocketNodes.IdnaFromStringOrBytesConverterNode {

        /**
         * state_0_ bit 0 marks the one specialization active, bits 1-4 hold the unicode check,
         * 5-24 the bytes-like check and bit 25 the raise helper. state_1_ bits 0-7 belong to the
         * string cast, which does not fit in the remaining bits of state_0_.
         */
        private static final InlineSupport.StateField STATE_0_IdnaFromStringOrBytesConverterNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField STATE_1_IdnaFromStringOrBytesConverterNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        private static final PyUnicodeCheckNode INLINED_UNICODE_CHECK_NODE_ = PyUnicodeCheckNodeGen.inline(
                        InlineSupport.InlineTarget.create(PyUnicodeCheckNode.class,
                                        STATE_0_IdnaFromStringOrBytesConverterNode_UPDATER.subUpdater(1, 4),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unicodeCheckNode__field1_", Node.class)));
        /**
         * Offset 5, length 20 gives bits 5-24, right after the unicode check's bits 1-4.
         */
        private static final BytesNodes.BytesLikeCheck INLINED_BYTES_LIKE_CHECK_ = BytesNodesFactory.BytesLikeCheckNodeGen.inline(
                        InlineSupport.InlineTarget.create(com.oracle.graal.python.builtins.objects.bytes.BytesNodes.BytesLikeCheck.class,
                                        STATE_0_IdnaFromStringOrBytesConverterNode_UPDATER.subUpdater(5, 20),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "bytesLikeCheck__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "bytesLikeCheck__field2_", Node.class)));
        private static final CastToTruffleStringNode INLINED_CAST_TO_STRING_ = CastToTruffleStringNodeGen.inline(
                        InlineSupport.InlineTarget.create(CastToTruffleStringNode.class,
                                        STATE_1_IdnaFromStringOrBytesConverterNode_UPDATER.subUpdater(0, 8),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToString__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToString__field2_", Node.class)));
        /**
         * Bit 25, the first bit past the bytes-like range (5 + 20 = 25).
         */
        private static final PRaiseNode.Lazy INLINED_RAISE_ = PRaiseNodeGen.LazyNodeGen.inline(
                        InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                                        STATE_0_IdnaFromStringOrBytesConverterNode_UPDATER.subUpdater(25, 1),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raise__field1_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @CompilationFinal @UnsafeAccessedField private int state_1_;
        /**
         * Buffer access library with dispatch limit 2, created on the slow path.
         */
        @Child private PythonBufferAccessLibrary bufferLib_;
        @Child @UnsafeAccessedField private Node unicodeCheckNode__field1_;
        @Child @UnsafeAccessedField private Node bytesLikeCheck__field1_;
        @Child @UnsafeAccessedField private Node bytesLikeCheck__field2_;
        @Child @UnsafeAccessedField private Node castToString__field1_;
        @Child @UnsafeAccessedField private Node castToString__field2_;
        @Child private TruffleString.GetCodeRangeNode getCodeRangeNode_;
        @Child private TruffleString.SwitchEncodingNode switchEncodingNode_;
        @Child private TruffleString.CopyToByteArrayNode copyToByteArrayNode_;
        @Child private CodecsModuleBuiltins.EncodeNode encodeNode_;
        @Child @UnsafeAccessedField private Node raise__field1_;

        /**
         * builtinName and argumentIndex are passed straight to the base class constructor; this
         * class stores nothing extra for them.
         */
        private IdnaFromStringOrBytesConverterNodeGen(java.lang.String builtinName, int argumentIndex) {
            super(builtinName, argumentIndex);
        }

        /**
         * One specialization. With bit 0 set and all five children present, the call goes directly
         * to convert; otherwise the slow path creates the children.
         */
        @Override
        public byte[] execute(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = state_0_;
            // Testing only bit 0 keeps helper bits 1-25 from making an unspecialized node look
            // active.
            if ((state_0 & 0b1) != 0 /* is-active */) {
                PythonBufferAccessLibrary bufferLib__ = this.bufferLib_;
                if (bufferLib__ != null) {
                    TruffleString.GetCodeRangeNode getCodeRangeNode__ = this.getCodeRangeNode_;
                    if (getCodeRangeNode__ != null) {
                        TruffleString.SwitchEncodingNode switchEncodingNode__ = this.switchEncodingNode_;
                        if (switchEncodingNode__ != null) {
                            TruffleString.CopyToByteArrayNode copyToByteArrayNode__ = this.copyToByteArrayNode_;
                            if (copyToByteArrayNode__ != null) {
                                CodecsModuleBuiltins.EncodeNode encodeNode__ = this.encodeNode_;
                                if (encodeNode__ != null) {
                                    Node inliningTarget__ = this;
                                    // convert is called without qualification, so it resolves to
                                    // the method inherited from
                                    // IdnaFromStringOrBytesConverterNode.
                                    return convert(frameValue, arg0Value, inliningTarget__, bufferLib__, INLINED_UNICODE_CHECK_NODE_, INLINED_BYTES_LIKE_CHECK_, INLINED_CAST_TO_STRING_, getCodeRangeNode__, switchEncodingNode__, copyToByteArrayNode__, encodeNode__, INLINED_RAISE_);
                                }
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value);
        }

        /**
         * Creates all five children without checking for existing ones, each published behind its
         * own fence, then sets bit 0 and runs convert.
         */
        private byte[] executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            // Limit 2 lets the buffer library cache two receiver kinds before it dispatches
            // generically.
            PythonBufferAccessLibrary bufferLib__ = (PythonBufferAccessLibrary) (this.insert((SocketNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(2))));
            Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.bufferLib_ = bufferLib__;
            TruffleString.GetCodeRangeNode getCodeRangeNode__ = (TruffleString.GetCodeRangeNode) (this.insert((TruffleString.GetCodeRangeNode.create())));
            Objects.requireNonNull(getCodeRangeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.getCodeRangeNode_ = getCodeRangeNode__;
            TruffleString.SwitchEncodingNode switchEncodingNode__ = (TruffleString.SwitchEncodingNode) (this.insert((TruffleString.SwitchEncodingNode.create())));
            Objects.requireNonNull(switchEncodingNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.switchEncodingNode_ = switchEncodingNode__;
            TruffleString.CopyToByteArrayNode copyToByteArrayNode__ = (TruffleString.CopyToByteArrayNode) (this.insert((TruffleString.CopyToByteArrayNode.create())));
            Objects.requireNonNull(copyToByteArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.copyToByteArrayNode_ = copyToByteArrayNode__;
            // EncodeNode is created through its factory in CodecsModuleBuiltinsFactory and adopted
            // like the string nodes.
            CodecsModuleBuiltins.EncodeNode encodeNode__ = (CodecsModuleBuiltins.EncodeNode) (this.insert((CodecsModuleBuiltinsFactory.EncodeNodeFactory.create())));
            Objects.requireNonNull(encodeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.encodeNode_ = encodeNode__;
            this.state_0_ = state_0 = state_0 | 0b1 /* add-active */;
            return convert(frameValue, arg0Value, inliningTarget__, bufferLib__, INLINED_UNICODE_CHECK_NODE_, INLINED_BYTES_LIKE_CHECK_, INLINED_CAST_TO_STRING_, getCodeRangeNode__, switchEncodingNode__, copyToByteArrayNode__, encodeNode__, INLINED_RAISE_);
        }

        /**
         * Creation passes the two constructor arguments through, and the result is never null.
         */
        @NeverDefault
        public static SocketNodes.IdnaFromStringOrBytesConverterNode create(java.lang.String builtinName, int argumentIndex) {
            return new IdnaFromStringOrBytesConverterNodeGen(builtinName, argumentIndex);
        }
    }

    /**
     * Factory to create {@link SocketNodes.ParseTimeoutNode}.
     */
    @GeneratedBy(SocketNodes.ParseTimeoutNode.class)
    public static final class ParseTimeoutNodeGen {

        /**
         * Requires 12 state bits: bits 0-1 for the two specializations, 2-10 for the time
         * conversion helper and 11 for the raise helper. It also requires three Node references,
         * two for the time conversion and one for the raise helper.
         */
        @NeverDefault
        public static SocketNodes.ParseTimeoutNode inline(@RequiredField(bits = 12, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Shared instance whose helpers are built from subranges of the host's state field and the
         * host's references, so all mutable state lives in the host node.
         */
        @GeneratedBy(SocketNodes.ParseTimeoutNode.class)
        @DenyReplace
        private static final class Inlined extends SocketNodes.ParseTimeoutNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<Node> parse1_timeFromObjectNode__field1_;
            private final ReferenceField<Node> parse1_timeFromObjectNode__field2_;
            private final ReferenceField<Node> parse1_raiseNode__field1_;
            private final PyTimeFromObjectNode parse1_timeFromObjectNode_;
            private final PRaiseNode.Lazy parse1_raiseNode_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(SocketNodes.ParseTimeoutNode.class);
                // Claims bits 0-11 of the host state through getState(0, 12); the helpers below
                // get subranges of this view.
                this.state_0_ = target.getState(0, 12);
                this.parse1_timeFromObjectNode__field1_ = target.getReference(1, Node.class);
                this.parse1_timeFromObjectNode__field2_ = target.getReference(2, Node.class);
                this.parse1_raiseNode__field1_ = target.getReference(3, Node.class);
                // subUpdater(2, 9) gives bits 2-10, leaving bits 0-1 for the specialization flags.
                this.parse1_timeFromObjectNode_ = PyTimeFromObjectNodeGen.inline(
                                InlineSupport.InlineTarget.create(PyTimeFromObjectNode.class,
                                                state_0_.subUpdater(2, 9),
                                                parse1_timeFromObjectNode__field1_,
                                                parse1_timeFromObjectNode__field2_));
                // Bit 11, the last of the 12 required bits (2 + 9 = 11).
                this.parse1_raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(
                                InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                                                state_0_.subUpdater(11, 1),
                                                parse1_raiseNode__field1_));
            }

            /**
             * Two specializations with complementary guards. A None value takes the parse overload
             * with no helpers, and anything else goes to the overload that uses the time
             * conversion and raise helpers.
             */
            @Override
            public long execute(VirtualFrame frameValue, Node inliningTarget, Object value) {
                int state_0 = state_0_.get(inliningTarget);
                // The mask 0b11 tests only the specialization bits; bits 2-11 belong to the
                // inlined helpers.
                if ((state_0 & 0b11) != 0) {
                    if ((state_0 & 0b1) != 0) {
                        // The pattern binds value_ as a PNone, and the branch is taken only when
                        // PGuards.isNone also accepts it.
                        if (value instanceof PNone value_ && (PGuards.isNone(value_))) {
                            return SocketNodes.ParseTimeoutNode.parse(value_);
                        }
                    }
                    if ((state_0 & 0b10) != 0) {
                        // Any value that PGuards.isNone rejects goes here, including PNone
                        // instances other than the one it accepts.
                        if (!(PGuards.isNone(value))) {
                            // Runs only with assertions enabled, and checks that the state and
                            // reference fields belong to this inliningTarget.
                            assert InlineSupport.validate(inliningTarget, state_0_, parse1_timeFromObjectNode__field1_, parse1_timeFromObjectNode__field2_, state_0_, parse1_raiseNode__field1_);
                            return SocketNodes.ParseTimeoutNode.parse(frameValue, inliningTarget, value, parse1_timeFromObjectNode_, parse1_raiseNode_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, inliningTarget, value);
            }

            /**
             * Slow path. It tests the same two guards, ORs in the matching bit and runs that
             * overload; both bits can end up set on one node.
             */
            private long executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, Object value) {
                int state_0 = state_0_.get(inliningTarget);
                if (value instanceof PNone value_ && (PGuards.isNone(value_))) {
                    // The None overload needs no cached children, so its bit is set right before
                    // the call.
                    this.state_0_.set(inliningTarget, state_0 = state_0 | 0b1);
                    return SocketNodes.ParseTimeoutNode.parse(value_);
                }
                if (!(PGuards.isNone(value))) {
                    // No children are created here, because the helpers were built in the
                    // constructor and set themselves up through their own state bits.
                    this.state_0_.set(inliningTarget, state_0 = state_0 | 0b10);
                    assert InlineSupport.validate(inliningTarget, state_0_, parse1_timeFromObjectNode__field1_, parse1_timeFromObjectNode__field2_, state_0_, parse1_raiseNode__field1_);
                    return SocketNodes.ParseTimeoutNode.parse(frameValue, inliningTarget, value, parse1_timeFromObjectNode_, parse1_raiseNode_);
                }
                // Reachable only when PGuards.isNone accepts a value that is not a PNone instance,
                // since otherwise one of the two guards above holds.
                throw new UnsupportedSpecializationException(this, null, inliningTarget, value);
            }

        }
    }
}
