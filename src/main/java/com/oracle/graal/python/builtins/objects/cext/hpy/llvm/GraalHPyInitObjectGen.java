/*
 * Makes GraalHPyInitObject usable through Truffle's InteropLibrary by registering an export that
 * forwards the member messages to methods on the receiver. A static initializer registers one
 * export object, which returns one of two shared library instances: Uncached or Cached. Both
 * instances hold no fields. Both answer accepts with an instanceof test and forward hasMembers,
 * getMembers, isMemberInvocable and invokeMember to the receiver unchanged. They differ only in
 * which calls sit behind a TruffleBoundary.
 */
package com.oracle.graal.python.builtins.objects.cext.hpy.llvm;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.interop.ArityException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.UnknownIdentifierException;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.interop.UnsupportedTypeException;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.UnadoptableNode;

@GeneratedBy(GraalHPyInitObject.class)
final class GraalHPyInitObjectGen {

    static {
        // Registration happens when this class is initialized, and the registered export supplies
        // both library instances below.
        LibraryExport.register(GraalHPyInitObject.class, new InteropLibraryExports());
    }

    @GeneratedBy(GraalHPyInitObject.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            super(InteropLibrary.class,
                            GraalHPyInitObject.class,
                            false,
                            false,
                            0);
        }

        /**
         * Neither instance keeps per-receiver state, so a single instance of each serves every
         * GraalHPyInitObject receiver.
         */
        private static final InteropLibraryExports.Uncached UNCACHED = new Uncached();

        private static final InteropLibraryExports.Cached CACHE = new Cached();

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            assert receiver instanceof GraalHPyInitObject;
            return UNCACHED;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof GraalHPyInitObject;
            return CACHE;
        }

        @GeneratedBy(GraalHPyInitObject.class)
        @DenyReplace
        private static final class Uncached extends InteropLibrary implements UnadoptableNode {

            protected Uncached() {
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiver) {
                // With assertions on, this rejects a GraalHPyInitObject whose
                // DynamicDispatchLibrary reports a dispatch target, because such a receiver is
                // meant to be handled by another export. The result itself is only an instanceof
                // test.
                assert !(receiver instanceof GraalHPyInitObject) || (GraalHPyInitObjectGen.DYNAMIC_DISPATCH_LIBRARY.getUncached().dispatch(receiver)) == null
                                : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return receiver instanceof GraalHPyInitObject;
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean hasMembers(Object receiver) {
                // Each message first asserts accepts, because the cast below assumes the caller
                // already checked the receiver. With assertions off, a wrong receiver fails at the
                // cast with ClassCastException.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((GraalHPyInitObject) receiver).hasMembers();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object getMembers(Object receiver,
                            boolean includeInternal) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((GraalHPyInitObject) receiver).getMembers(includeInternal);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isMemberInvocable(Object receiver,
                            String member) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((GraalHPyInitObject) receiver).isMemberInvocable(member);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object invokeMember(Object receiver,
                            String member,
                            Object... arguments) throws UnsupportedMessageException, ArityException, UnknownIdentifierException, UnsupportedTypeException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                // The argument array is passed through unchanged, and any declared interop
                // exception comes straight from the receiver's invokeMember.
                return ((GraalHPyInitObject) receiver).invokeMember(member, arguments);
            }

        }

        @GeneratedBy(GraalHPyInitObject.class)
        private static final class Cached extends InteropLibrary implements UnadoptableNode {

            protected Cached() {
            }

            @Override
            public boolean accepts(Object receiver) {
                assert !(receiver instanceof GraalHPyInitObject) || (GraalHPyInitObjectGen.DYNAMIC_DISPATCH_LIBRARY.getUncached().dispatch(receiver)) == null
                                : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return receiver instanceof GraalHPyInitObject;
            }

            @Override
            public boolean hasMembers(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((GraalHPyInitObject) receiver).hasMembers();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object getMembers(Object receiver,
                            boolean includeInternal) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((GraalHPyInitObject) receiver).getMembers(includeInternal);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isMemberInvocable(Object receiver,
                            String member) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((GraalHPyInitObject) receiver).isMemberInvocable(member);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object invokeMember(Object receiver,
                            String member,
                            Object... arguments) throws UnsupportedMessageException, ArityException, UnknownIdentifierException, UnsupportedTypeException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((GraalHPyInitObject) receiver).invokeMember(member, arguments);
            }

        }

    }

    private GraalHPyInitObjectGen() {
    }

    /**
     * Resolved once at class initialization and used only by the accepts assertions.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY = LibraryFactory.resolve(DynamicDispatchLibrary.class);

}
